// Stand-in for Compose's Composer: runs composables once from the root and builds a node tree.
// Groups are no-ops, every input counts as changed and no slot is kept, so each pass recomputes
// every remembered value; only createNode/end(true) push and pop nodes.
package androidx.compose.runtime;

import androidx.compose.ui.unit.Density;

import java.util.ArrayDeque;

import unnamed.ComposeContext;
import unnamed.ComposeUiNode;
import unnamed.ComposerEmpty;
import unnamed.LocalValues;
import unnamed.Locals;
import unnamed.NodeFactory;
import unnamed.Setter;

public final class Composer implements ComposeContext {
    public final boolean inserting = true;
    public long compoundKeyHash;
    public final Density density;
    private final ArrayDeque<ComposeUiNode> nodes = new ArrayDeque<>();

    public Composer(Density density, ComposeUiNode root) {
        this.density = density;
        nodes.push(root);
    }

    public void startRestartGroup(int key) {}

    public ScopeUpdateScope endRestartGroup() {
        return null;
    }

    public void startReplaceGroup(int key) {}

    @Override
    public void startGroup(int key) {}

    public void end(boolean node) {
        if (node) nodes.pop();
    }

    @Override
    public void endGroup(boolean node) {
        end(node);
    }

    public void skipToGroupEnd() {}

    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    @Override
    public Object rememberedValue() {
        return ComposerEmpty.VALUE;
    }

    @Override
    public void updateRememberedValue(Object value) {}

    public LocalValues currentLocals() {
        return LocalValues.EMPTY;
    }

    public Object consume(Object key) {
        return key == Locals.DENSITY ? density : null;
    }

    public void startReusableNode() {}

    public void useNode() {}

    public void createNode(NodeFactory factory) {
        ComposeUiNode node = factory.invoke();
        leaf(node);
        nodes.push(node);
    }

    public void apply(Setter setter, Object value) {
        setter.invoke(nodes.peek(), value);
    }

    /** Adds a node without children to the current node. */
    public void leaf(ComposeUiNode node) {
        nodes.peek().children.add(node);
    }
}
