package app.cyritor;

import unnamed.EditorToolbarSupplier;
import unnamed.LazyRef;
import unnamed.VectorIcon;

/**
 * The shell's icons on a 24x24 viewport, each built on first use. Italic, heading and bullet list
 * are EditorToolbarSupplier's path data; every other icon is a plain placeholder, one solid shape
 * each, with a word on it where its button has none, so that buttons tell apart.
 */
public final class Lucide {
    public static final LazyRef paste = new LazyRef(() -> icon("M6 6h12v12H6z"));
    public static final LazyRef hideKeyboard = new LazyRef(() -> placeholder("Hide", "M5 8h14l-7 9z"));
    public static final LazyRef search = new LazyRef(() -> placeholder("Search", "M12 4C16.4 4 20 7.6 20 12S16.4 20 12 20 4 16.4 4 12 7.6 4 12 4z"));
    public static final LazyRef plus = new LazyRef(() -> icon("M10 4h4v6h6v4h-6v6h-4v-6H4v-4h6z"));
    public static final LazyRef undoIcon = new LazyRef(() -> placeholder("Undo", "M5 12l10-7v14z"));
    public static final LazyRef redoIcon = new LazyRef(() -> placeholder("Redo", "M19 12L9 5v14z"));
    public static final LazyRef outdentIcon = new LazyRef(() -> placeholder("Out", "M4 12l6-6v4h10v4H10v4z"));
    public static final LazyRef indentIcon = new LazyRef(() -> placeholder("In", "M20 12l-6-6v4H4v4h10v4z"));
    public static final LazyRef boldIcon = new LazyRef(() -> placeholder("Bold", "M8 4h8v16H8z"));
    public static final LazyRef italicIcon = new LazyRef(new EditorToolbarSupplier(0));
    public static final LazyRef headingIcon = new LazyRef(new EditorToolbarSupplier(1));
    public static final LazyRef bulletListIcon = new LazyRef(new EditorToolbarSupplier(2));
    public static final LazyRef taskListIcon = new LazyRef(() -> placeholder("Task", "M3 12l3-3 4 4 8-8 3 3-11 11z"));
    public static final LazyRef linkIcon = new LazyRef(() -> placeholder("Link", "M3 10h18v4H3z"));
    public static final LazyRef insertIcon = new LazyRef(() -> placeholder("Add", "M12 5l7 13H5z"));
    public static final LazyRef strikethroughIcon = new LazyRef(() -> placeholder("Strike", "M5 5h14L5 19h14z"));
    public static final LazyRef inlineCodeIcon = new LazyRef(() -> placeholder("Code", "M12 3l9 9-9 9-9-9z"));
    public static final LazyRef quoteIcon = new LazyRef(() -> placeholder("Quote", "M12 3l9 7-3 10H6L3 10z"));

    public static VectorIcon icon(String... paths) {
        return new VectorIcon(paths);
    }

    static VectorIcon placeholder(String word, String shape) {
        VectorIcon icon = icon(shape);
        icon.word = word;
        return icon;
    }
}
