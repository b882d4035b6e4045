package app.convert;

/**
 * Marker type for the receiver of a file row's clicks.
 */
public interface FileClickListener {
}
