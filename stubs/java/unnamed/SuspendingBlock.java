// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, handed on to it: create(completion, value) makes a fresh step, resumeWith runs invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda implements Resumable {
    public SuspendingBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((Resumable) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
