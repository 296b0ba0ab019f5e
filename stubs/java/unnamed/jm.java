// Stand-in for Compose's ComposableLambdaImpl (R8 named it jm): the content a host runs.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class jm implements Function2 {
    public final int key;
    public final Function2 block;
    public final boolean tracked;

    public jm(int key, Function2 block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return block.invoke(composer, flags);
    }
}
