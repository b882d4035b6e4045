package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt entry point class: it hands out its generated component.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
