// Stand-in for Compose's Composer as Modifier.composed factories receive it.
package unnamed;

public interface ComposeContext {
    void startGroup(int key);

    void endGroup(boolean node);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
