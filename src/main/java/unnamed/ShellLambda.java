package unnamed;

import app.cyritor.NativeShell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The toolbar's command callback (kind 11): posts {type: "command", command} to the page.
 */
public final class ShellLambda implements Function1 {
    public final int kind;
    public final NativeShell shell;

    public ShellLambda(int kind, NativeShell shell) {
        this.kind = kind;
        this.shell = shell;
    }

    @Override
    public Object invoke(Object command) {
        shell.postEvent("command", new KeyValue("command", command));
        return Unit.INSTANCE;
    }
}
