/*
 * Holds the saved locals of a suspended SuspendOperations.execute call between resumptions, with
 * label recording where execution resumes.
 */
package unnamed;

public final class ContinuationImpl extends RestartableContinuation {
    public SuspendOperations operations;
    public NodeList nodes;
    public SessionState sessionState;
    public Settings settings;
    public NodeList otherNodes;
    public Object result;
    public int label;

    public ContinuationImpl(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as the resume point. It then
        // re-enters execute with null and zero placeholders and this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, null, null, null, 0L, this);
    }
}
