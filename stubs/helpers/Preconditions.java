// Stands in for dagger.hilt.internal.Preconditions.checkState.
package helpers;

public final class Preconditions {
    private Preconditions() {}

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
