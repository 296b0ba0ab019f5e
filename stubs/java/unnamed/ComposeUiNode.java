// Stand-in for Compose's LayoutNode (ComposeUiNode): a tree node that the host ComposeView turns into views.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class ComposeUiNode {
    public static final int BOX = 0, ROW = 1, COLUMN = 2, TEXT = 3, ICON = 4, SPACER = 5, LIST = 6;

    public static final NodeFactory CONSTRUCTOR = () -> new ComposeUiNode(BOX, EmptyModifier.INSTANCE);
    public static final Setter SET_MEASURE_POLICY = (node, policy) -> {
        node.policy = policy;
        node.kind = policy instanceof RowMeasurePolicy ? ROW : policy instanceof ColumnPolicy ? COLUMN : BOX;
    };
    /**
     * These two ignore their values; Compose stores the composition locals and the compound key
     * hash on the node.
     */
    public static final Setter SET_LOCALS = (node, locals) -> {};
    public static final Setter SET_HASH = (node, hash) -> {};
    public static final Setter SET_MODIFIER = (node, modifier) -> node.modifier = (Modifier) modifier;

    public int kind;
    public Object policy;
    public Modifier modifier;
    public final List<ComposeUiNode> children = new ArrayList<>();
    // TEXT: text, style, maxLines (0 = no limit), ellipsize, autoSize; ICON: icon, text (description), tint.
    public String text;
    public TextStyleParams style;
    public int maxLines;
    public boolean ellipsize;
    public AutoTextSize autoSize;
    public VectorIcon icon;
    public long tint;
    public PaddingValues padding;

    public ComposeUiNode(int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
    }
}
