package app.convert;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Marks the activity component.
 */
public interface ActivityInjector extends ActivityComponent {
}
