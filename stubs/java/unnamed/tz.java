// Stand-in for AndroidX DynamicAnimation's FloatValueHolder: the value a ud1 animates.
package unnamed;

public final class tz {
    public float a;
}
