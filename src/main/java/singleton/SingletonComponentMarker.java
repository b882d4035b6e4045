package singleton;

import dagger.hilt.components.SingletonComponent;

/**
 * Marks the application-wide component.
 */
public interface SingletonComponentMarker extends SingletonComponent {
}
