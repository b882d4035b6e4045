/*
 * LiveData Observer that forwards each changed value to a wrapped Function1, such as a
 * ProgressUpdater, and discards the result. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function compare as the same observer.
 */
package app.convert;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(ProgressUpdater progressUpdater) {
        this.function = progressUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionObserver)) {
            return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
