/*
 * A LazyList content lambda: given the item scope, it declares one item for each entry of the
 * navigation's scribbles. The same list object goes to both the content-type and the row builders,
 * so they index the same entries as the item count.
 */
package unnamed;

import app.cyritor.NativeShell;
import app.cyritor.ScribbleContentType;
import app.cyritor.ScribbleRowContent;
import app.cyritor.ShellNavigation;
import app.cyritor.ShellPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawer list's content: one ShellToggleItem row per scribble of the navigation, with no
 * keys and no content types.
 */
public final class ScribbleListContent implements Function1 {
    public final ShellNavigation navigation;
    public final ShellPalette palette;
    public final NativeShell shell;
    public final long color;

    public ScribbleListContent(ShellNavigation navigation, ShellPalette palette, NativeShell shell, long color) {
        this.navigation = navigation;
        this.palette = palette;
        this.shell = shell;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        // The list is read once per call, so the count and the builders see one list; an empty
        // list declares no items and draws nothing.
        java.util.ArrayList items = navigation.scribbles;
        ((LazyItemScope) scope).items(items.size(), null,
                new ScribbleContentType(items),
                new ScribbleRowContent(items, palette, color, navigation, shell));
        return Unit.INSTANCE;
    }
}
