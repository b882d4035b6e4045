/*
 * Marker interface for receivers of a chosen paper size; it declares no methods.
 */
package unnamed;

public interface PaperSizeListener {
}
