// Stand-in for Compose's ResourceFont: a font resource and its weight.
package androidx.compose.ui.text.font;

import unnamed.FontWeights;

public final class ResourceFont {
    public final int resId;
    public final FontWeights weight;

    public ResourceFont(int resId, FontWeights weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
