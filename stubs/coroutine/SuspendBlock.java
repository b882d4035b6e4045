// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a two-argument suspend lambda.
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import context.Resumable;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    public SuspendBlock(Resumable completion) {
        super(2, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, Resumable.of(completion));
    }
}
