package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a generated component.
 */
public interface GeneratedMarker extends GeneratedComponent {
}
