// Stand-in for Compose's TextAutoSize.StepBased(min, max, step), in packed sp.
package unnamed;

public final class AutoTextSize {
    public final long min;
    public final long max;
    public final long step;

    public AutoTextSize(long min, long max, long step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
