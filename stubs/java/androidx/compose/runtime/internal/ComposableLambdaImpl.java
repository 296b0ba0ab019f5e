// Stand-in for Compose's ComposableLambdaImpl: the content a host runs.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2 {
    public final int key;
    public final Function2 block;
    public final boolean tracked;

    public ComposableLambdaImpl(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * Runs block straight; Compose also opens a restart group.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        return block.invoke(composer, flags);
    }
}
