/*
 * Suspending predicate whose kind selects one of two tests. Kind 0 answers whether a RunState is
 * ShutDown, and other kinds answer whether a SharingSignal is anything but START. invoke binds its
 * first argument into a fresh step made by create and runs invokeSuspend right away, so the
 * Boolean comes back without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateStep extends SuspendingBlock implements Function2<Object, Object, Object> {

    public Object state;
    public final int kind;

    public StateStep(int arity, Resumable completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }


    @Override
    public final Resumable create(Resumable completion, Object state) {
        // The new step keeps this step's kind, so its test is the same, and state is set after
        // construction.
        switch (kind) {
            case 0: {
                StateStep step = new StateStep(2, completion, 0);
                step.state = state;
                return step;
            }
            default: {
                StateStep step = new StateStep(2, completion, 1);
                step.state = state;
                return step;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                RunState runState = (RunState) obj;
                return ((StateStep) create((Resumable) obj2, runState)).invokeSuspend(unit);
            }
            default: {
                SharingSignal signal = (SharingSignal) obj;
                return ((StateStep) create((Resumable) obj2, signal)).invokeSuspend(unit);
            }
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // A failure passed in as the resume value is rethrown before the state is checked.
                ResultUtils.throwOnFailure(obj);
                return (RunState) state == RunState.ShutDown;
            default:
                ResultUtils.throwOnFailure(obj);
                return (SharingSignal) state != SharingSignal.START;
        }
    }
}
