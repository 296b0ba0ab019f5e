/*
 * Function0 that passes the fixed string "paste" to the stored onCommand on each invocation and
 * returns Unit, discarding whatever onCommand returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The paste chip's click (kind 4): runs the toolbar command "paste".
 */
public final class ClickHandler implements Function0 {
    public final int kind;
    public final Function1 onCommand;

    public ClickHandler(int kind, Function1 onCommand) {
        this.kind = kind;
        this.onCommand = onCommand;
    }

    @Override
    public Object invoke() {
        onCommand.invoke("paste");
        return Unit.INSTANCE;
    }
}
