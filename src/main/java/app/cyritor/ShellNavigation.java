/*
 * Holds one snapshot of the shell's navigation state as a value. equals and hashCode cover all ten
 * fields in declaration order, and toString lists them. ShellLayout reads dark to pick the scrim
 * strength and palette.line for the edge color. activeId is the only field null-checked; hashCode
 * and equals call methods on every other reference field, so those must be non-null.
 */
package app.cyritor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DataClassSupport;

public final class ShellNavigation {
    public final String workspace;
    public final String accountName;
    public final String initials;
    public final int accountColor;
    public final boolean writable;
    public final boolean platform;
    public final String activeId;
    public final boolean dark;
    public final ShellPalette palette;
    /**
     * A raw list; equals compares elements pairwise in order, so the same scribbles in another
     * order are unequal.
     */
    public final ArrayList scribbles;

    public ShellNavigation(String workspace, String accountName, String initials, int accountColor, boolean writable, boolean platform, String activeId, boolean dark, ShellPalette palette, ArrayList scribbles) {
        this.workspace = workspace;
        this.accountName = accountName;
        this.initials = initials;
        this.accountColor = accountColor;
        this.writable = writable;
        this.platform = platform;
        this.activeId = activeId;
        this.dark = dark;
        this.palette = palette;
        this.scribbles = scribbles;
    }

    @Override
    public String toString() {
        return "ShellNavigation(workspace=" + workspace + ", accountName=" + accountName + ", initials=" + initials + ", accountColor=" + accountColor + ", writable=" + writable + ", platform=" + platform + ", activeId=" + activeId + ", dark=" + dark + ", palette=" + palette + ", scribbles=" + scribbles + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31, and a null activeId
        // contributes 0 in its place.
        int i0 = workspace.hashCode() * 31;
        int i1 = (accountName.hashCode() + i0) * 31;
        int i2 = (initials.hashCode() + i1) * 31;
        int i3 = DataClassSupport.addBooleanHash(DataClassSupport.addBooleanHash(DataClassSupport.addIntHash(accountColor, i2, 31), 31, writable), 31, platform);
        int i4 = DataClassSupport.addBooleanHash((i3 + (activeId == null ? 0 : activeId.hashCode())) * 31, 31, dark);
        int i5 = (palette.hashCode() + i4) * 31;
        return scribbles.hashCode() + i5;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof is an exact type check here.
        if (!(other instanceof ShellNavigation)) {
            return false;
        }
        ShellNavigation that = (ShellNavigation) other;
        if (!workspace.equals(that.workspace)) {
            return false;
        }
        if (!accountName.equals(that.accountName)) {
            return false;
        }
        if (!initials.equals(that.initials)) {
            return false;
        }
        if (accountColor != that.accountColor) {
            return false;
        }
        if (writable != that.writable) {
            return false;
        }
        if (platform != that.platform) {
            return false;
        }
        // Two null activeIds count as equal, so a null matches only another null.
        if (!Intrinsics.areEqual(activeId, that.activeId)) {
            return false;
        }
        if (dark != that.dark) {
            return false;
        }
        if (!palette.equals(that.palette)) {
            return false;
        }
        return scribbles.equals(that.scribbles);
    }
}
