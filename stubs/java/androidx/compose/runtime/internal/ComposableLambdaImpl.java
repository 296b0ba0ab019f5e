// Stand-in for Compose's ComposableLambdaImpl: the content a host runs.
package androidx.compose.runtime.internal;

import unnamed.Func2;

public final class ComposableLambdaImpl implements Func2 {
    public final int key;
    public final Func2 block;
    public final boolean tracked;

    public ComposableLambdaImpl(int key, boolean tracked, Func2 block) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return block.invoke(composer, flags);
    }
}
