// Stands in for kotlinx.coroutines' StandaloneCoroutine, the job that launch starts (private there).
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class StandaloneTask extends AbstractCoroutine<Object> {
    public StandaloneTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
