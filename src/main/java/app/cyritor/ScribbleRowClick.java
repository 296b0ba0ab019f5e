/*
 * Click callback for one scribble row. Invoking it sends an "open" event to the shell, carrying
 * the scribble's id and notebookId as named pairs, and then returns Unit.
 */
package app.cyritor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.KeyValue;

final class ScribbleRowClick implements Function0 {
    public final NativeShell shell;
    public final ShellScribble scribble;

    public ScribbleRowClick(NativeShell shell, ShellScribble scribble) {
        this.shell = shell;
        this.scribble = scribble;
    }

    @Override
    public final Object invoke() {
        this.shell.sendEvent("open", new KeyValue[]{new KeyValue("id", this.scribble.id), new KeyValue("notebookId", this.scribble.notebookId)});
        return Unit.INSTANCE;
    }
}
