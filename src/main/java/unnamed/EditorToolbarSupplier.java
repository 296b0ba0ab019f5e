/*
 * Lazy value factory whose invoke returns a value picked by the variant fixed at construction.
 * Variants 0 to 2 build Lucide icons from SVG path strings, and variant 3 builds an ordered map
 * from editor toolbar action ids to icon and label pairs. The remaining variants return a shared
 * default entry, a fresh empty store, registry, map store or counter, null, or Unit. Variants 3,
 * 5, 6, 7 and 9 construct a new object on every call, so a caller that needs one shared instance
 * must keep the result.
 */
package unnamed;

import app.cyritor.Lucide;
import app.cyritor.Native_drawerKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * The variant number chooses the value. Variants 8 and 10 yield null, and unknown numbers yield
 * Unit.INSTANCE.
 */
public final class EditorToolbarSupplier implements Function0 {
    public final int variant;

    public EditorToolbarSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each string passed to Lucide.icon is one stroke of the icon as SVG path
                // commands.
                return Lucide.icon("M19 4L10 4", "M14 20L5 20", "M15 4L9 20");
            case 1:
                return Lucide.icon("M6 12h12", "M6 20V4", "M18 20V4");
            case 2:
                return Lucide.icon("M3 5h.01", "M3 12h.01", "M3 19h.01", "M8 5h13", "M8 12h13", "M8 19h13");
            case 3: {
                FontFamilyHandle drawerDefaults = Native_drawerKt.uiFontFamily;
                // Undo, redo, outdent and indent are held in locals because two ids share each of
                // them. For example, writing-undo and undo both map to the same undo icon paired
                // with the label Undo.
                LazyRef undo = Lucide.undoIcon;
                LazyRef redo = Lucide.redoIcon;
                LazyRef outdent = Lucide.outdentIcon;
                LazyRef indent = Lucide.indentIcon;
                // Toolbar actions by id, each paired with its icon and label
                KeyValue[] entries = {
                        new KeyValue("writing-undo", new KeyValue((IconVector) undo.getValue(), "Undo")),
                        new KeyValue("writing-redo", new KeyValue((IconVector) redo.getValue(), "Redo")),
                        new KeyValue("writing-bold", new KeyValue((IconVector) Lucide.boldIcon.getValue(), "Bold")),
                        new KeyValue("writing-italic", new KeyValue((IconVector) Lucide.italicIcon.getValue(), "Italic")),
                        new KeyValue("heading", new KeyValue((IconVector) Lucide.headingIcon.getValue(), "Heading")),
                        new KeyValue("writing-bullet", new KeyValue((IconVector) Lucide.bulletListIcon.getValue(), "Bullet list")),
                        new KeyValue("writing-task", new KeyValue((IconVector) Lucide.taskListIcon.getValue(), "Task list")),
                        new KeyValue("writing-link", new KeyValue((IconVector) Lucide.linkIcon.getValue(), "Link")),
                        new KeyValue("writing-outdent", new KeyValue((IconVector) outdent.getValue(), "Outdent")),
                        new KeyValue("writing-indent", new KeyValue((IconVector) indent.getValue(), "Indent")),
                        new KeyValue("insert", new KeyValue((IconVector) Lucide.insertIcon.getValue(), "Insert")),
                        new KeyValue("writing-strike", new KeyValue((IconVector) Lucide.strikethroughIcon.getValue(), "Strikethrough")),
                        new KeyValue("writing-code", new KeyValue((IconVector) Lucide.inlineCodeIcon.getValue(), "Inline code")),
                        new KeyValue("writing-quote", new KeyValue((IconVector) Lucide.quoteIcon.getValue(), "Quote")),
                        new KeyValue("undo", new KeyValue((IconVector) undo.getValue(), "Undo")),
                        new KeyValue("redo", new KeyValue((IconVector) redo.getValue(), "Redo")),
                        new KeyValue("outdent", new KeyValue((IconVector) outdent.getValue(), "Outdent")),
                        new KeyValue("indent", new KeyValue((IconVector) indent.getValue(), "Indent"))
                };
                // LinkedHashMap keeps the array order, so iterating the map yields toolbar ids in
                // the order listed. The capacity is sized for the 18 entries up front, so the map
                // does not rehash while it fills.
                Map map = new LinkedHashMap<>(MapsKt.mapCapacity(18));
                // The bound 18 must match the array length. Adding an action means raising both
                // this bound and the capacity above; otherwise the new entry is skipped or the
                // index runs out of range.
                for (int i = 0; i < 18; i++) {
                    KeyValue entry = entries[i];
                    map.put(entry.first, entry.second);
                }
                return map;
            }
            case 4: {
                FontFamilyHandle drawerDefaults = Native_drawerKt.uiFontFamily;
                return DefaultEntry.INSTANCE;
            }
            // Variants 5, 6, 7 and 9 each return a newly built empty holder. The map store gets
            // its own LinkedHashMap, and the counter starts at 0.
            case 5:
                return new StateStore();
            case 6:
                return new Registry();
            case 7:
                return new MapStore(new LinkedHashMap());
            case 8:
                return null;
            case 9:
                return new IntCounter(0);
            case 10:
                return null;
            default:
                // Because every other number falls through here, a mistyped variant raises no
                // error at this point. The mistake only shows up when a caller casts the returned
                // Unit.
                return Unit.INSTANCE;
        }
    }
}
