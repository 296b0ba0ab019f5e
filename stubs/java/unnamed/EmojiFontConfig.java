// Stand-in for emoji2's FontRequestEmojiCompatConfig: the font request's loader.
package unnamed;

public final class EmojiFontConfig {
    public final FontLoader loader;

    public EmojiFontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
