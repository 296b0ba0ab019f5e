// Stand-in for Compose UI's AccessibilityIterators.AbstractTextSegmentIterator.
package unnamed;

public abstract class TextLayoutBase {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        if (text == null) KotlinChecks.throwUninitialized("text");
        return text;
    }

    /**
     * Returns a new array on each call, unlike Compose, which reuses one array per iterator.
     */
    public int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) return null;
        return new int[] {start, end};
    }

    public abstract int[] getPreviousLineRange(int start);

    public abstract int[] getNextLineRange(int end);
}
