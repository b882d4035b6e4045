package unnamed;

/**
 * Marker type for a fragment that owns a Hilt component.
 */
public interface ComponentOwner {
}
