// Stands in for kotlinx.coroutines.AbstractCoroutine; start takes CoroutineStart as R8 numbers it (ordinal + 1).
package async;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

import context.TaskContext;

public abstract class TaskBase extends AbstractCoroutine<Object> {
    public TaskBase(TaskContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext.value, initParentJob, active);
    }

    public final void start(int start, Object receiver, Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, block);
    }
}
