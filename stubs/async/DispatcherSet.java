// Stands in for kotlinx.coroutines.Dispatchers.
package async;

import scheduling.DefaultDispatcher;

public final class DispatcherSet {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherSet() {}
}
