/*
 * Click callback for one scribble row. Invoking it sends an "open" event to the shell, carrying
 * the scribble's id and notebookId as named pairs, and then returns Unit.
 */
package app.cyritor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.KeyValue;

final class Native_drawerKt$NativeDrawer$2$2$1$10$2$1 implements Function0 {
    public final NativeShell shell;
    public final ShellScribble scribble;

    public Native_drawerKt$NativeDrawer$2$2$1$10$2$1(NativeShell shell, ShellScribble scribble) {
        this.shell = shell;
        this.scribble = scribble;
    }

    @Override
    public final Object invoke() {
        this.shell.sendEvent("open", new KeyValue[]{new KeyValue("id", this.scribble.id), new KeyValue("notebookId", this.scribble.notebookId)});
        return Unit.INSTANCE;
    }
}
