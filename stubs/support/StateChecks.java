// Stands in for dagger.hilt.internal.Preconditions.checkState.
package support;

public final class StateChecks {
    private StateChecks() {}

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
