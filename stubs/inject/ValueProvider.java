// Stands in for javax.inject.Provider.
package inject;

import javax.inject.Provider;

public interface ValueProvider extends Provider<Object> {
}
