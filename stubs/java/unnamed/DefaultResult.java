// Stand-in for kotlin.Unit as R8's merged lambda class returns it for other variants.
package unnamed;

public final class DefaultResult {
    public static final DefaultResult INSTANCE = new DefaultResult();
}
