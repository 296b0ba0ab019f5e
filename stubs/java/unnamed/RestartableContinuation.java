// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, handed on to it: resumeWith runs invokeSuspend, then resumes the completion.
package unnamed;

public abstract class RestartableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationRef {
    public RestartableContinuation(Resumable completion) {
        super(completion);
    }
}
