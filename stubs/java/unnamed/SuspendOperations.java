// Stand-in for a library's suspend function as Kotlin compiles it: a state machine keeping its locals in a ContinuationImpl.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendOperations {
    /**
     * Waits delayMillis without blocking (returns COROUTINE_SUSPENDED; a timer resumes the continuation), then
     * returns nodes followed by otherNodes in a new list. A ContinuationImpl whose label has the sign bit set is
     * that continuation coming back.
     */
    public static Object execute(SuspendOperations operations, NodeList nodes, SessionState sessionState, Settings settings,
            NodeList otherNodes, long delayMillis, ContinuationRef completion) {
        final ContinuationImpl c;
        if (completion instanceof ContinuationImpl own && (own.label & Integer.MIN_VALUE) != 0) {
            own.label -= Integer.MIN_VALUE;
            c = own;
        } else {
            c = new ContinuationImpl(completion);
        }
        switch (c.label) {
            case 0:
                ResultUtils.throwOnFailure(c.result);
                c.operations = operations;
                c.nodes = nodes;
                c.sessionState = sessionState;
                c.settings = settings;
                c.otherNodes = otherNodes;
                c.label = 1;
                if (delayMillis > 0) {
                    CompletableFuture.delayedExecutor(delayMillis, TimeUnit.MILLISECONDS).execute(() -> c.resumeWith(Unit.INSTANCE));
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(c.result);
                nodes = c.nodes;
                otherNodes = c.otherNodes;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        NodeList all = new NodeList();
        if (nodes != null) {
            all.addAll(nodes);
        }
        if (otherNodes != null) {
            all.addAll(otherNodes);
        }
        return all;
    }
}
