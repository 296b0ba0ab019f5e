// Stand-in for AndroidX DynamicAnimation's FloatValueHolder: the value a SpringAnimation animates.
package androidx.dynamicanimation.animation;

public final class FloatValueHolder {
    private float value;

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
