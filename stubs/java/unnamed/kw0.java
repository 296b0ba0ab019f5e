// Stand-in for kotlin.Pair under its minified name; the same pair as KeyValue.
package unnamed;

public final class kw0 extends KeyValue {
    public kw0(Object first, Object second) {
        super(first, second);
    }
}
