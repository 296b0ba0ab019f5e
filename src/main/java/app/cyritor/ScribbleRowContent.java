/*
 * Composes one row of the scribble list for a given index. It picks the ShellScribble at that
 * position and labels it with its title, or "Untitled" when the title is blank. It marks the row
 * selected when the scribble's id matches the navigation's activeId, then draws it with
 * ShellToggleItem using the shared palette and colour. A remembered callback opens the scribble
 * when the row is clicked.
 */
package app.cyritor;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import unnamed.ComposerEmpty;
import unnamed.LazyItemScope;

public final class ScribbleRowContent implements Function4 {
    public final ArrayList items;
    public final ShellPalette palette;
    public final long color;
    public final ShellNavigation navigation;
    public final NativeShell shell;

    public ScribbleRowContent(ArrayList items, ShellPalette palette, long color, ShellNavigation navigation, NativeShell shell) {
        this.items = items;
        this.palette = palette;
        this.color = color;
        this.navigation = navigation;
        this.shell = shell;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        final int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        final int flags = ((Number) obj4).intValue();
        int dirty;
        // The scope and the index are compared only when the caller's flags leave their bit pairs
        // (6 and 48) empty; the scope uses 4/2 and the index 32/16.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128, so the row is skipped only when the scope and the index are
        // unchanged and bit 128, which is never set here, arrives in flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ShellScribble scribble = (ShellScribble) this.items.get(index);
            composer.startReplaceGroup(518178562);
            String title = scribble.title;
            String label = StringsKt.isBlank(title) ? "Untitled" : title;
            // The id must be non-null for this equals call, and a null activeId leaves every row
            // unselected.
            boolean selected = scribble.id.equals(this.navigation.activeId);
            NativeShell shell = this.shell;
            // Rebuilt when the shell instance or the scribble changes, so a slot reused for
            // another item gets a callback for the right scribble.
            boolean changed = composer.changedInstance(shell) | composer.changed(scribble);
            Object rememberComposerObject = composer.rememberedValue();
            if (changed || rememberComposerObject == ComposerEmpty.VALUE) {
                rememberComposerObject = new ScribbleRowClick(shell, scribble);
                composer.updateRememberedValue(rememberComposerObject);
            }
            Function0 navigationHandler = (Function0) rememberComposerObject;
            // With flags 0, ShellToggleItem compares every input itself.
            Native_drawerKt.ShellToggleItem(this.palette, label, this.color, selected, navigationHandler, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
