/*
 * Function0 bound to one command string. Each invocation passes that string to the stored
 * onCommand and returns Unit, discarding onCommand's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A toolbar icon's click (kind 5): runs its command.
 */
public final class IconItemContent implements Function0 {
    public final int kind;
    public final Function1 onCommand;
    /**
     * Final and set in the constructor, so one instance always sends the same command.
     */
    public final String command;

    public IconItemContent(int kind, Function1 onCommand, String command) {
        this.kind = kind;
        this.onCommand = onCommand;
        this.command = command;
    }

    @Override
    public Object invoke() {
        onCommand.invoke(command);
        return Unit.INSTANCE;
    }
}
