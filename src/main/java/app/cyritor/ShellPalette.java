/*
 * Bundles eleven color ints as a value. equals compares every field, hashCode folds them in
 * declaration order with a factor of 31, and toString prints each as a signed decimal. ShellLayout
 * uses line to color the drawer's edge.
 */
package app.cyritor;

import unnamed.DataClassSupport;

/**
 * The colors of the native shell's drawer and bars.
 */
public final class ShellPalette {
    public final int page;
    public final int drawer;
    public final int raised;
    public final int ink;
    public final int strong;
    public final int muted;
    public final int faint;
    /**
     * Applied to ShellLayout's edge line on every offset change.
     */
    public final int line;
    public final int hover;
    public final int accent;
    public final int onAccent;

    public ShellPalette(int page, int drawer, int raised, int ink, int strong, int muted, int faint, int line, int hover, int accent, int onAccent) {
        this.page = page;
        this.drawer = drawer;
        this.raised = raised;
        this.ink = ink;
        this.strong = strong;
        this.muted = muted;
        this.faint = faint;
        this.line = line;
        this.hover = hover;
        this.accent = accent;
        this.onAccent = onAccent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the chain starts at page * 31.
        int h0 = Integer.hashCode(page) * 31;
        int h1 = DataClassSupport.addIntHash(drawer, h0, 31);
        int h2 = DataClassSupport.addIntHash(raised, h1, 31);
        int h3 = DataClassSupport.addIntHash(ink, h2, 31);
        int h4 = DataClassSupport.addIntHash(strong, h3, 31);
        int h5 = DataClassSupport.addIntHash(muted, h4, 31);
        int h6 = DataClassSupport.addIntHash(faint, h5, 31);
        int h7 = DataClassSupport.addIntHash(line, h6, 31);
        int h8 = DataClassSupport.addIntHash(hover, h7, 31);
        int h9 = DataClassSupport.addIntHash(accent, h8, 31);
        // The last field is added without a further multiply.
        return Integer.hashCode(onAccent) + h9;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellPalette)) {
            return false;
        }
        ShellPalette that = (ShellPalette) other;
        // This is a plain int comparison, so two colors that differ only in alpha are unequal.
        if (page != that.page) {
            return false;
        }
        if (drawer != that.drawer) {
            return false;
        }
        if (raised != that.raised) {
            return false;
        }
        if (ink != that.ink) {
            return false;
        }
        if (strong != that.strong) {
            return false;
        }
        if (muted != that.muted) {
            return false;
        }
        if (faint != that.faint) {
            return false;
        }
        if (line != that.line) {
            return false;
        }
        if (hover != that.hover) {
            return false;
        }
        if (accent != that.accent) {
            return false;
        }
        return onAccent == that.onAccent;
    }

    @Override
    public String toString() {
        // Colors with the top bit set print as negative numbers, for example 0xFF000000 shows as
        // -16777216.
        return "ShellPalette(page=" + page + ", drawer=" + drawer + ", raised=" + raised + ", ink=" + ink + ", strong=" + strong + ", muted=" + muted + ", faint=" + faint + ", line=" + line + ", hover=" + hover + ", accent=" + accent + ", onAccent=" + onAccent + ")";
    }
}
