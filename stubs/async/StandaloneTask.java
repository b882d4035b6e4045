// Stands in for kotlinx.coroutines' StandaloneCoroutine, the job that launch starts.
package async;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import context.TaskContext;

public final class StandaloneTask extends TaskBase {
    public StandaloneTask(TaskContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
