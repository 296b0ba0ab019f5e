/*
 * Builds the native drawer and the edit toolbar of a note shell from a NativeShell, as composables
 * that drive the Composer directly. NativeDrawer and NativeEditToolbar both read the shell's
 * navigation first. When it is null they close their restart group with nothing emitted; otherwise
 * they turn the palette's integer tokens into colours with UiFactory.color. They are assembled
 * from smaller pieces defined here: DrawerIconItem for round icon buttons, ShellToggleItem for
 * selectable list rows and ShellActionButton for icon-and-text rows, all made clickable through
 * withClickable. Each composable opens a restart group, compares its inputs to decide whether to
 * run or skip, and emits layout nodes in nested start/end pairs. On exit it hands its recompose
 * scope a block that reruns it with the same arguments.
 */
package app.cyritor;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.unit.Density;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.ActionButtonContent;
import unnamed.Alignments;
import unnamed.AutoTextSize;
import unnamed.BoxPolicy;
import unnamed.Boxes;
import unnamed.ClickHandler;
import unnamed.ColorRipple;
import unnamed.ColorUtils;
import unnamed.Colors;
import unnamed.ColumnDefaults;
import unnamed.ColumnPolicy;
import unnamed.ComposeCalls;
import unnamed.ComposeHelpers;
import unnamed.ComposeToken;
import unnamed.ComposeUiNode;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.DividerDrawer;
import unnamed.DpCompare;
import unnamed.DrawerIconItemUpdate;
import unnamed.EditorToolbarSupplier;
import unnamed.EmptyModifier;
import unnamed.FontSet;
import unnamed.FontWeights;
import unnamed.HorizontalAlignment;
import unnamed.IconItemContent;
import unnamed.LazyValue;
import unnamed.LocalValues;
import unnamed.Locals;
import unnamed.NativeShellAction;
import unnamed.NodeFactory;
import unnamed.RippleDefaults;
import unnamed.RowArrangement;
import unnamed.RowPolicies;
import unnamed.RowScopes;
import unnamed.ScribbleListContent;
import unnamed.Setter;
import unnamed.ShapeDefaults;
import unnamed.ShellLambda;
import unnamed.ShellToggleUpdate;
import unnamed.ShellUpdate;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.SpacingAlignment;
import unnamed.TextComposable;
import unnamed.TextStyleParams;
import unnamed.UiFactory;
import unnamed.KeyValue;
import unnamed.VectorIcon;

public final class Native_drawerKt {
    /**
     * Default toolbar order, used whenever the shell's toolbarCommands value is null; "paste" is
     * the only entry drawn as a labelled chip, every other entry is looked up in iconMap.
     */
    public static final List<String> editCommands;
    /**
     * Built from EditorToolbarSupplier(3) the first time getValue is called; the toolbar reads it as a Map
     * from command string to a KeyValue whose first is the VectorIcon and whose second is the
     * label string.
     */
    public static final LazyValue iconMap;
    /**
     * Holds only the emphasized face and is used for the drawer title alone.
     */
    public static final FontSet labelFontFamily;
    /**
     * Holds a plain and an emphasized face and is used by the chip, button, row and initials text.
     */
    public static final FontSet uiFontFamily;

    static {
        // Runs once when the class loads, so every composable call shares the same FontSet, map
        // and list instances, and none of them depends on composition state.
        ResourceFont regular = UiFactory.font(R.font.ui_plain, FontWeights.PLAIN);
        FontWeights emphasized = FontWeights.EMPHASIZED;
        uiFontFamily = new FontSet(Objects.requireNonNull(Arrays.asList(regular, UiFactory.font(R.font.ui_emphasized, emphasized))));
        labelFontFamily = new FontSet(Objects.requireNonNull(Arrays.asList(UiFactory.font(R.font.label_emphasized, emphasized))));
        EditorToolbarSupplier iconFactory = new EditorToolbarSupplier(3);
        iconMap = new LazyValue(iconFactory);
        editCommands = ComposeHelpers.listOf(new String[]{"paste", "undo", "redo", "outdent", "indent"});
    }

    /**
     * Draws one icon in a circular clickable cell whose ripple follows tint; label is the click
     * label and the icon's description. Inputs not already covered by flags are compared here, and
     * the results are folded into bits.
     */
    public static final void DrawerIconItem(final VectorIcon painter, final String label, final long tint, final Function0 onClick, Composer composer, final int flags) {
        Modifier modifier;
        composer.startRestartGroup(1985890453);
        // Each input gets two bits, the higher meaning changed and the lower unchanged: painter
        // 4/2, label 32/16, tint 256/128, onClick 2048/1024.
        int lsFlags = composer.changed(painter) ? 4 : 2;
        int bits = lsFlags | flags;
        // Callers that know the label is constant pass 48 in flags, and then no compare is made;
        // the toolbar does this for its fixed "Hide keyboard" label.
        if ((flags & 48) == 0) {
            int lsLabel = composer.changed(label) ? 32 : 16;
            bits |= lsLabel;
        }
        int lsTint = composer.changedLong(tint) ? 256 : 128;
        bits |= lsTint;
        int lsClick = composer.changedInstance(onClick) ? 2048 : 1024;
        bits |= lsClick;
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of all four inputs, and the 1171 mask
        // adds bit 1. So the body is skipped only when every input reports unchanged. Example: a
        // new tint sets 256 instead of 128, the masked value becomes 1298, and the cell is
        // redrawn.
        if (composer.shouldExecute(bits & 1, (bits & 1171) != 1170)) {
            // The shaped modifier goes through withClickable, so the ripple colour always matches
            // the icon tint.
            Modifier itemMod = withClickable(ClipKt.clip(SizeKt.size(44f), ShapeDefaults.CIRCLE), tint, label, onClick);
            BoxPolicy measurePolicyB = Boxes.policy(Alignments.CENTER);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, itemMod);
            // Every node in this file comes from this same ComposeUiNode constructor; only the
            // measure policy, locals and modifier written to it differ.
            final NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created while inserting. Otherwise the node already at this position
            // is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MEASURE_POLICY, measurePolicyB);
            ComposeHelpers.set(composer, ComposeUiNode.SET_LOCALS, locals);
            Setter setHash = ComposeUiNode.SET_HASH;
            // The compound key hash is written to the node only when the node is new or the hash
            // differs from the remembered copy, which avoids an apply on every pass.
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash))) {
                composer.updateRememberedValue(hash);
                composer.apply(setHash, hash);
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MODIFIER, modifier);
            // Forwards bits to the icon. Painter bits (mask 14) and label bits (mask 112) stay in
            // place, while tint bits shift left by three into the 7168 range, so a changed tint of
            // 256 becomes 2048. The onClick bits shift to 8192 or 16384 and fall outside the mask.
            IconKt.icon(painter, label, SizeKt.size(22f), tint, composer, (bits & 14) | 384 | (bits & 112) | ((bits << 3) & 7168));
            // end(true) closes a node opened by startReusableNode, and end(false) closes a replace
            // group. Every start in this file must be matched by its end, in order, to keep the
            // group structure consistent.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When this returns null, no rerun block is stored. The block captures the original flags,
        // not bits, so the compares are repeated on the next run.
        ScopeUpdateScope scopeQ = composer.endRestartGroup();
        if (scopeQ != null) {
            scopeQ.block = new DrawerIconItemUpdate(painter, label, tint, onClick, flags);
        }
    }

    /**
     * Draws a horizontal bar made of three parts: a weighted, horizontally scrolling row of
     * command buttons, a divider box, and a fixed hide-keyboard button at the end.
     */
    public static final void NativeEditToolbar(final NativeShell v, Composer composer, final int flags) {
        Modifier modifier;
        // Throws NullPointerException right away if v is null, before any group is opened.
        v.getClass();
        composer.startRestartGroup(1150584569);
        int lsFlags = composer.changedInstance(v) ? 4 : 2;
        int dirty = lsFlags | flags;
        // There is only one input, so the body runs unless v is reported unchanged (dirty & 3
        // equal to 2).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ShellNavigation nav = v.getNavigation();
            // Without navigation there is no palette to take colours from. The restart group is
            // closed here with nothing emitted, and the block uses tag 3 instead of the 0 used on
            // the normal exit.
            if (nav == null) {
                ScopeUpdateScope scopeQ = composer.endRestartGroup();
                if (scopeQ != null) {
                    scopeQ.block = new ShellUpdate(v, flags, 3);
                    return;
                }
                return;
            }
            ShellPalette pal = nav.palette;
            // side colours the command icons, the paste chip content and their ripples; divider
            // colours both the divider box and the remembered drawer.
            final long side = UiFactory.color(pal.ink);
            final long divider = UiFactory.color(pal.line);
            boolean lsCommand = composer.changedInstance(v);
            Object value = composer.rememberedValue();
            ComposeToken composerValue = ComposerEmpty.VALUE;
            // The command callback is rebuilt only for a different v instance or an empty slot.
            // Keeping the same Function1 otherwise lets the per-command click lambdas below stay
            // remembered, because they are keyed on it.
            if (lsCommand || (value == composerValue)) {
                value = new ShellLambda(11, v);
                composer.updateRememberedValue(value);
            }
            final Function1 onCommand = (Function1) value;
            List toolbarItems = (List) v.toolbarCommands.getValue();
            // An empty list is kept as is: the scroll row stays empty, but the divider and the
            // hide-keyboard button are still drawn.
            if (toolbarItems == null) toolbarItems = editCommands;
            long surface = UiFactory.color(pal.raised);
            Modifier surfaceMod = FoundationModifiers.background(SizeKt.FillWholeMaxSize, surface);
            boolean lsDivider = composer.changedLong(divider);
            Object value1 = composer.rememberedValue();
            // Keyed on the divider colour, so a palette with a new outline colour replaces the
            // drawer object and an unchanged colour reuses it.
            if (lsDivider || (value1 == composerValue)) {
                value1 = new DividerDrawer(divider);
                composer.updateRememberedValue(value1);
            }
            Modifier surfaceMod2 = DrawModifierKt.drawBehind(surfaceMod, (Function1) value1);
            RowArrangement start = ComposeHelpers.START;
            RowMeasurePolicy s = RowPolicies.measurePolicy(start, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, surfaceMod2);
            final NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Setter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
            ComposeHelpers.set(composer, setPolicy, s);
            Setter setLocals = ComposeUiNode.SET_LOCALS;
            ComposeHelpers.set(composer, setLocals, locals);
            Setter setHash = ComposeUiNode.SET_HASH;
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash))) {
                composer.updateRememberedValue(hash);
                composer.apply(setHash, hash);
            }
            Setter setModifier = ComposeUiNode.SET_MODIFIER;
            ComposeHelpers.set(composer, setModifier, modifier);
            // Weight 1 with fill gives the scroll row all the width left after the divider and the
            // hide-keyboard button.
            Modifier weighted = new LayoutWeightElement(1.0f, true).then(SizeKt.FillWholeMaxHeight);
            Object[] keys = new Object[0];
            // changedInt is given a constant, so after the first composition the remembered
            // restore lambda is reused.
            boolean lsRecalc = composer.changedInt(0);
            Object value2 = composer.rememberedValue();
            if (lsRecalc || (value2 == composerValue)) {
                value2 = new EditorToolbarSupplier(9);
                composer.updateRememberedValue(value2);
            }
            Function0 restoreState = (Function0) value2;
            // With an empty key array no input resets the state; it is saved and restored through
            // ScrollState.SAVER.
            ScrollState scrollState = (ScrollState) ComposeCalls.rememberSaveable(keys, ScrollState.SAVER, restoreState, composer, 0);
            // The scroll modifier and ScrollingLayoutElement receive the same ScrollState, so they
            // share a single position.
            Modifier scrollable = FoundationModifiers.scrollingContainer(weighted, scrollState, Orientation.Horizontal, true, null, scrollState.interactionSource, true, null).then(new ScrollingLayoutElement(scrollState));
            Modifier scrollMod = PaddingKt.padding(scrollable, 6f, 0f);
            RowMeasurePolicy box = RowPolicies.measurePolicy(start, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals2 = composer.currentLocals();
            Modifier scroll = ComposeUtils.materialize(composer, scrollMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, box);
            ComposeHelpers.set(composer, setLocals, locals2);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash2))) {
                composer.updateRememberedValue(hash2);
                composer.apply(setHash, hash2);
            }
            ComposeHelpers.set(composer, setModifier, scroll);
            // One replace group wraps the whole loop, so the number of commands can differ between
            // passes.
            composer.startReplaceGroup(-1702822873);
            for (String cmd : (List<String>) toolbarItems) {
                // Paste gets a labelled chip; every other command is an icon looked up in the icon map.
                if (Intrinsics.areEqual(cmd, "paste")) {
                    // Each branch of the loop uses its own group key, so a position that switches
                    // between paste and an icon command gets fresh content instead of reused
                    // slots.
                    composer.startReplaceGroup(-1247859318);
                    Modifier chipHeight = SizeKt.height(EmptyModifier.INSTANCE, 40f);
                    RoundedCornerShape circle = ShapeDefaults.CIRCLE;
                    CornerSize cornerSize = new CornerSize(20f);
                    Modifier pasteChip = FoundationModifiers.background(ClipKt.clip(chipHeight, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), UiFactory.color(pal.hover));
                    // Keyed on onCommand alone, because this branch is reached only for the
                    // "paste" command.
                    boolean lsCommand2 = composer.changed(onCommand);
                    Object value3 = composer.rememberedValue();
                    if (lsCommand2 || (value3 == composerValue)) {
                        value3 = new ClickHandler(4, onCommand);
                        composer.updateRememberedValue(value3);
                    }
                    // The chip is clickable through withClickable, with side as the ripple tint
                    // and "Paste" as the click label.
                    Modifier clickable = PaddingKt.padding(withClickable(pasteChip, side, "Paste", (Function0) value3), 12f, 0f, 16f, 0f);
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8f, new SpacingAlignment(0)), composer, 54);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals3 = composer.currentLocals();
                    Modifier modifier5 = ComposeUtils.materialize(composer, clickable);
                    final NodeFactory pasteFactory = ComposeUiNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(pasteFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.SET_MEASURE_POLICY, rowPolicy);
                    ComposeHelpers.set(composer, ComposeUiNode.SET_LOCALS, locals3);
                    Setter pasteHash = ComposeUiNode.SET_HASH;
                    if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash3))) {
                        composer.updateRememberedValue(hash3);
                        composer.apply(pasteHash, hash3);
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.SET_MODIFIER, modifier5);
                    // The icon has no description because the "Paste" text beside it carries the
                    // label.
                    IconKt.icon((VectorIcon) Lucide.paste.getValue(), null, SizeKt.size(20f), side, composer, 432);
                    FontWeights pasteWeight = FontWeights.EMPHASIZED;
                    long l = ComposeUtils.sp(16);
                    TextComposable.text("Paste", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, new TextStyleParams(side, l, pasteWeight, uiFontFamily, 0L, 16777176), composer, 6, 0, 131070);
                    composer.end(true);
                    Spacers.spacer(composer, SizeKt.width(4f));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1247181968);
                    // The cast requires every map value to be a KeyValue. Commands absent from
                    // the map give null.
                    KeyValue icon = (KeyValue) ((Map) iconMap.getValue()).get(cmd);
                    // An unknown command opens and closes an empty group with its own key, so it
                    // takes no space while the group sequence stays stable.
                    if (icon == null) {
                        composer.startReplaceGroup(-1247181969);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1247181968);
                        VectorIcon painter = (VectorIcon) icon.first;
                        String str = (String) icon.second;
                        // Keyed on both onCommand and cmd, so each position holds a click lambda
                        // for its own command.
                        boolean lsCommand3 = composer.changed(onCommand) | composer.changed(cmd);
                        Object value4 = composer.rememberedValue();
                        if (lsCommand3 || (value4 == composerValue)) {
                            value4 = new IconItemContent(5, onCommand, cmd);
                            composer.updateRememberedValue(value4);
                        }
                        // With flags 0, DrawerIconItem compares every input itself, including the
                        // label from the map.
                        DrawerIconItem(painter, str, side, (Function0) value4, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                }
            }
            // Closes the loop group first, then the scroll row node.
            composer.end(false);
            composer.end(true);
            // The divider box sits between the scrolling commands and the fixed hide-keyboard
            // button, in the divider colour.
            Boxes.box(FoundationModifiers.background(SizeKt.height(SizeKt.width(1f), 28f), divider), composer, 0);
            Spacers.spacer(composer, SizeKt.width(2f));
            VectorIcon keyboardIcon = (VectorIcon) Lucide.hideKeyboard.getValue();
            // muted sets the hide-keyboard icon apart from the command icons, which use
            // side.
            long iconColor = UiFactory.color(pal.muted);
            boolean lsRecalc2 = composer.changedInstance(v);
            Object value5 = composer.rememberedValue();
            if (lsRecalc2 || (value5 == composerValue)) {
                // NativeShellAction with tag 0, rebuilt only when the shell instance changes.
                value5 = new NativeShellAction(v, 0);
                composer.updateRememberedValue(value5);
            }
            // Passes 48 because the label is a fixed string (see DrawerIconItem).
            DrawerIconItem(keyboardIcon, "Hide keyboard", iconColor, (Function0) value5, composer, 48);
            Spacers.spacer(composer, SizeKt.width(6f));
            // Closes the outer row node that was opened before the scroll row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped paths reach this point; the block uses tag 0.
        ScopeUpdateScope scopeQ = composer.endRestartGroup();
        if (scopeQ == null) {
            return;
        }
        scopeQ.block = new ShellUpdate(v, flags, 0);
    }

    /**
     * Draws the drawer as a column padded by the window insets. The column holds a header row with
     * the auto-sized title and a search button, then the scribble list, then a bottom row with the
     * new-scribble button and the account avatar.
     */
    public static final void NativeDrawer(final NativeShell shell, Composer composer, final int dirty) {
        Modifier modifier;
        shell.getClass();
        composer.startRestartGroup(-629162079);
        // Only the shell is compared here; dirty2 also keeps the caller's original bits.
        int dirty2 = ((composer.changedInstance(shell) ? 4 : 2) | dirty);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 3) != 2)) {
            ShellNavigation nav = shell.getNavigation();
            if (nav == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ShellUpdate(shell, dirty, 1);
                    return;
                }
                return;
            }
            ShellPalette pal = nav.palette;
            int contentToken = pal.ink;
            int borderToken = pal.line;
            int surfaceToken = pal.raised;
            int plusToken = pal.onAccent;
            long contentColor = UiFactory.color(contentToken);
            composer.startReplaceGroup(965637940);
            // insets must hold at least three pixel values, in the order top, bottom, start, and
            // each one is converted to dp with the current density. Example: at density 2.5, a top
            // inset of 60 px becomes 24 dp.
            int[] win = (int[]) shell.insets.getValue();
            Density density = (Density) composer.consume(Locals.DENSITY);
            float safeTop = density.toDp(win[0]);
            float safeBottom = density.toDp(win[1]);
            float safeStart = density.toDp(win[2]);
            composer.end(false);
            long creamHeader = UiFactory.color(pal.drawer);
            Modifier headerMod = FoundationModifiers.background(SizeKt.FillWholeMaxSize, creamHeader);
            Modifier headerMod2 = PaddingKt.padding(headerMod, safeStart, safeTop, 0f, safeBottom);
            ComposeToken verticalArrangement = ComposeHelpers.TOP;
            HorizontalAlignment horizontalAlignment = Alignments.START;
            boolean lsAlign = horizontalAlignment.equals(horizontalAlignment);
            ComposeToken composerValue = ComposerEmpty.VALUE;
            ColumnPolicy columnPolicy;
            // When the alignments match, the shared ColumnDefaults.POLICY is used and nothing is
            // remembered. Otherwise a ColumnPolicy is remembered, keyed on the arrangement and the
            // alignment.
            if (lsAlign) {
                composer.startReplaceGroup(-1446569784);
                composer.end(false);
                columnPolicy = ColumnDefaults.POLICY;
            } else {
                composer.startReplaceGroup(-1446515937);
                boolean lsAlign2 = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
                Object value2 = composer.rememberedValue();
                if (lsAlign2 || value2 == composerValue) {
                    value2 = new ColumnPolicy();
                    composer.updateRememberedValue(value2);
                }
                columnPolicy = (ColumnPolicy) value2;
                composer.end(false);
            }
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, headerMod2);
            final NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            // The column node is opened first and stays open until the last of the four end(true)
            // calls at the bottom; every other node in the drawer is nested inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Setter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
            ComposeHelpers.set(composer, setPolicy, columnPolicy);
            Setter setLocals = ComposeUiNode.SET_LOCALS;
            ComposeHelpers.set(composer, setLocals, columnLocals);
            Setter setHash = ComposeUiNode.SET_HASH;
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash))) {
                composer.updateRememberedValue(hash);
                composer.apply(setHash, hash);
            }
            Setter setModifier = ComposeUiNode.SET_MODIFIER;
            ComposeHelpers.set(composer, setModifier, modifier);
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            Modifier headerContentMod = PaddingKt.padding(fillWidth, 24f, 18f, 16f, 10f);
            RowArrangement start = ComposeHelpers.START;
            RowMeasurePolicy rowAligned = RowPolicies.measurePolicy(start, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, headerContentMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, rowAligned);
            ComposeHelpers.set(composer, setLocals, rowLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), rowHash))) {
                composer.updateRememberedValue(rowHash);
                composer.apply(setHash, rowHash);
            }
            ComposeHelpers.set(composer, setModifier, modifier);
            String title = nav.workspace;
            // A blank title, as judged by StringsKt.isBlank, falls back to the fixed app name.
            if (StringsKt.isBlank(title)) title = "Cyritor";
            Modifier titleModifier = PaddingKt.padding(RowScopes.fillWeight(), 0f, 0f, 8f, 0f);
            FontWeights emphasized = FontWeights.EMPHASIZED;
            long titleTracking = ComposeUtils.pack(-0.3f, 4294967296L);
            TextStyleParams titleStyle = new TextStyleParams(UiFactory.color(pal.strong), 0L, emphasized, labelFontFamily, titleTracking, 16777050);
            long minSize = ComposeUtils.sp(19);
            long maxSize = ComposeUtils.sp(27);
            long step = ComposeUtils.pack(0.25f, 4294967296L);
            // The title is auto-sized between 19 sp and 27 sp in steps of 0.25, using the title
            // colour and labelFontFamily.
            ComposeCalls.autoSizeText(title, titleModifier, titleStyle, 2, false, 1, 0, new AutoTextSize(minSize, maxSize, step), composer, 1597440, 424);
            Modifier searchBase = SizeKt.size(52f);
            RoundedCornerShape circle = ShapeDefaults.CIRCLE;
            Modifier searchBg = FoundationModifiers.background(ClipKt.clip(searchBase, circle), UiFactory.color(surfaceToken));
            long bdr = UiFactory.color(borderToken);
            Modifier searchBordered = searchBg.then(new BorderModifierNodeElement(new SolidColor(bdr), circle));
            // The search click lambda is NativeShellAction with tag 5 and is rebuilt only for a
            // new shell instance. The search icon inside reuses "Search scribbles" as its
            // description.
            boolean lsSearch = composer.changedInstance(shell);
            Object value3 = composer.rememberedValue();
            if (lsSearch || (value3 == composerValue)) {
                value3 = new NativeShellAction(shell, 5);
                composer.updateRememberedValue(value3);
            }
            Modifier searchClick = withClickable(searchBordered, contentColor, "Search scribbles", (Function0) value3);
            Alignment center = Alignments.CENTER;
            BoxPolicy centered = Boxes.policy(center);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues innerLocals = composer.currentLocals();
            Modifier modifier7 = ComposeUtils.materialize(composer, searchClick);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, centered);
            ComposeHelpers.set(composer, setLocals, innerLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), innerHash))) {
                composer.updateRememberedValue(innerHash);
                composer.apply(setHash, innerHash);
            }
            ComposeHelpers.set(composer, setModifier, modifier7);
            IconKt.icon((VectorIcon) Lucide.search.getValue(), "Search scribbles", SizeKt.size(24f), contentColor, composer, 432);
            // Closes the search box first, then the header row.
            composer.end(true);
            composer.end(true);
            // Weight 1 gives the list the height left between the header row and the bottom row.
            LayoutWeightElement listWeight = new LayoutWeightElement(1.0f, true);
            PaddingValues chipPadding = new PaddingValues(6f, 12f);
            // Keyed on the palette, shell, navigation and content colour, so a change in any of
            // them rebuilds the item content that the lazy list receives.
            boolean lsChips = composer.changed(pal) | composer.changedInstance(shell) | composer.changedInstance(nav) | composer.changedLong(contentColor);
            Object value4 = composer.rememberedValue();
            if (lsChips || (value4 == composerValue)) {
                value4 = new ScribbleListContent(nav, pal, shell, contentColor);
                composer.updateRememberedValue(value4);
            }
            ComposeUtils.lazyList(listWeight, null, chipPadding, null, null, null, false, null, (Function1) value4, composer, 384);
            Modifier modifier9 = PaddingKt.padding(fillWidth, 20f, 6f, 16f, 14f);
            RowMeasurePolicy actionRow = RowPolicies.measurePolicy(start, composer, 48);
            int rowHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionLocals = composer.currentLocals();
            Modifier modifier10 = ComposeUtils.materialize(composer, modifier9);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, actionRow);
            ComposeHelpers.set(composer, setLocals, actionLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), rowHash2))) {
                composer.updateRememberedValue(rowHash2);
                composer.apply(setHash, rowHash2);
            }
            ComposeHelpers.set(composer, setModifier, modifier10);
            boolean newScribbleEnabled = nav.writable;
            Modifier newScribClick = EmptyModifier.INSTANCE;
            Modifier newScribSized = SizeKt.height(newScribClick, 56f);
            CornerSize h = new CornerSize(28f);
            // A disabled button keeps its shape, but its accent fill is faded to 40% alpha.
            Modifier newScribOval = FoundationModifiers.background(ClipKt.clip(newScribSized, new RoundedCornerShape(h, h, h, h)), Colors.withAlpha(newScribbleEnabled ? 1f : 0.4f, UiFactory.color(pal.accent)));
            // The button is only clickable while a new scribble can be created.
            if (newScribbleEnabled) {
                // The two branches open groups with different keys and share the end call after
                // the if. As a result, the remembered click lambda holds a slot only while the
                // button is enabled.
                composer.startReplaceGroup(531496893);
                // The ripple uses the onAccent colour, the same one used for the plus icon and the
                // label.
                long ripples = UiFactory.color(plusToken);
                boolean lsActions = composer.changedInstance(shell);
                Object value5 = composer.rememberedValue();
                if (lsActions || (value5 == composerValue)) {
                    value5 = new NativeShellAction(shell, 9);
                    composer.updateRememberedValue(value5);
                }
                newScribClick = withClickable(newScribClick, ripples, "New scribble", (Function0) value5);
            } else {
                composer.startReplaceGroup(531499418);
            }
            composer.end(false);
            Modifier newScribMod = newScribOval.then(newScribClick);
            Modifier modifier13 = PaddingKt.padding(newScribMod, 22f, 0f, 26f, 0f);
            // A spaced arrangement of 12 separates the plus icon from the "New scribble" text.
            RowMeasurePolicy newScribRow = RowPolicies.measurePolicy(new SpacedArrangement(12f, new SpacingAlignment(0)), composer, 54);
            int rowHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValues newScribLocals = composer.currentLocals();
            Modifier modifier14 = ComposeUtils.materialize(composer, modifier13);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, newScribRow);
            ComposeHelpers.set(composer, setLocals, newScribLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), rowHash3))) {
                composer.updateRememberedValue(rowHash3);
                composer.apply(setHash, rowHash3);
            }
            ComposeHelpers.set(composer, setModifier, modifier14);
            IconKt.icon((VectorIcon) Lucide.plus.getValue(), null, SizeKt.size(24f), UiFactory.color(plusToken), composer, 432);
            long textSize = ComposeUtils.sp(18);
            long plusColor = UiFactory.color(plusToken);
            TextComposable.text("New scribble", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, new TextStyleParams(plusColor, textSize, emphasized, uiFontFamily, 0L, 16777176), composer, 6, 0, 131070);
            // Closes the new-scribble row node.
            composer.end(true);
            // The weighted spacer takes the free width, which pushes the account button to the far
            // end of the row.
            Spacers.spacer(composer, RowScopes.fillWeight());
            Modifier accountBg = FoundationModifiers.background(ClipKt.clip(SizeKt.size(56f), circle), UiFactory.color(surfaceToken));
            long avatarBorder = UiFactory.color(borderToken);
            Modifier accountBordered = accountBg.then(new BorderModifierNodeElement(new SolidColor(avatarBorder), circle));
            boolean lsOpen = composer.changedInstance(shell);
            Object value6 = composer.rememberedValue();
            if (lsOpen || (value6 == composerValue)) {
                // The account button's click is NativeShellAction with tag 10. Its bordered circle
                // is built the same way as the search button.
                value6 = new NativeShellAction(shell, 10);
                composer.updateRememberedValue(value6);
            }
            Modifier accountClick = withClickable(accountBordered, contentColor, "Account settings", (Function0) value6);
            BoxPolicy accountPolicy = Boxes.policy(center);
            int accountHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues accountLocals = composer.currentLocals();
            Modifier accountMod = ComposeUtils.materialize(composer, accountClick);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, accountPolicy);
            ComposeHelpers.set(composer, setLocals, accountLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), accountHash))) {
                composer.updateRememberedValue(accountHash);
                composer.apply(setHash, accountHash);
            }
            ComposeHelpers.set(composer, setModifier, accountMod);
            // The inner circle is filled with nav.accountColor and holds the initials in white.
            Modifier avatarBg = FoundationModifiers.background(ClipKt.clip(SizeKt.size(42f), circle), UiFactory.color(nav.accountColor));
            BoxPolicy avatarPolicy = Boxes.policy(center);
            int avatarHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues avatarLocals = composer.currentLocals();
            Modifier avatarMod = ComposeUtils.materialize(composer, avatarBg);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, avatarPolicy);
            ComposeHelpers.set(composer, setLocals, avatarLocals);
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), avatarHash))) {
                composer.updateRememberedValue(avatarHash);
                composer.apply(setHash, avatarHash);
            }
            ComposeHelpers.set(composer, setModifier, avatarMod);
            String initials = nav.initials;
            long initialsSize = ComposeUtils.sp(16);
            long initialsColor = Colors.WHITE;
            TextComposable.text(initials, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, new TextStyleParams(initialsColor, initialsSize, emphasized, uiFontFamily, 0L, 16777176), composer, 0, 0, 131070);
            // The four closing calls end the avatar box, the account box, the bottom row and the
            // column, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeQ = composer.endRestartGroup();
        if (scopeQ != null) {
            // The drawer's rerun block uses tag 2; the early exit above uses tag 1.
            scopeQ.block = new ShellUpdate(shell, dirty, 2);
        }
    }

    /**
     * Draws a row with an icon, a spacer and a text label, all in the palette's content colour.
     * The whole row is clickable, with that same colour as its ripple.
     */
    public static final void ShellActionButton(final VectorIcon painter, final String label, final ShellPalette palette, final Function0 onClick, Composer composer, final int flags) {
        Modifier modifier;
        composer.startRestartGroup(-96810445);
        // Compares painter (4/2), label (32/16), palette (256/128) and onClick (2048/1024).
        int dirty = flags | (composer.changed(painter) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // This is the same 1171/1170 test as in DrawerIconItem: the body is skipped only when
        // every input reports unchanged.
        boolean lsActions = composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170);
        if (lsActions) {
            long tint = UiFactory.color(palette.ink);
            Modifier btnClick = PaddingKt.padding(withClickable(SizeKt.heightIn(SizeKt.FillWholeMaxWidth, 56f), tint, label, onClick), 24f, 0f);
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(ComposeHelpers.START, composer, 48);
            int rzHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionLocals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, btnClick);
            final NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MEASURE_POLICY, rowPolicy);
            ComposeHelpers.set(composer, ComposeUiNode.SET_LOCALS, compositionLocals);
            Setter setHash = ComposeUiNode.SET_HASH;
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), rzHash))) {
                composer.updateRememberedValue(rzHash);
                composer.apply(setHash, rzHash);
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MODIFIER, modifier);
            // Only the painter bits are forwarded. The icon has no description because the text
            // shows the label.
            IconKt.icon(painter, null, SizeKt.size(25f), tint, composer, (dirty & 14) | 432);
            Spacers.spacer(composer, SizeKt.width(20f));
            long txtSize = ComposeUtils.sp(19);
            FontWeights weight = null;
            // A null weight leaves the style's font weight unset.
            TextComposable.text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, new TextStyleParams(tint, txtSize, weight, uiFontFamily, 0L, 16777180), composer, (dirty >> 3) & 14, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope q = composer.endRestartGroup();
        if (q != null) {
            // The rerun block captures the original flags, so the compares are repeated on the
            // next run.
            q.block = new ActionButtonContent(painter, label, palette, onClick, flags);
        }
    }

    /**
     * Draws a selectable row: a rounded box filled with the highlight colour when isActive and
     * transparent otherwise. It holds the label text in tint, emphasized when active and plain
     * when not.
     */
    public static final void ShellToggleItem(final ShellPalette palette, final String label, final long tint, final boolean isActive, final Function0 onClick, Composer composer, final int flags) {
        Modifier modifier;
        composer.startRestartGroup(1575673139);
        // Bits per input: palette 4/2, label 32/16, tint 256/128, isActive 2048/1024, onClick
        // 16384/8192. The label, isActive and onClick are compared only when the caller's flags
        // leave their pair empty.
        int labelFlags = flags & 48;
        int lsFlags = composer.changed(palette) ? 4 : 2;
        int lsTint = lsFlags | flags;
        if (labelFlags == 0) {
            int labelBits = composer.changed(label) ? 32 : 16;
            lsTint |= labelBits;
        }
        int lsActive = lsTint | (composer.changedLong(tint) ? 256 : 128);
        int activeFlags = flags & 3072;
        if (activeFlags == 0) {
            int i = composer.changedBoolean(isActive) ? 2048 : 1024;
            lsActive |= i;
        }
        int clickFlags = flags & 24576;
        if (clickFlags == 0) {
            boolean lsClick = composer.changedInstance(onClick);
            lsActive |= lsClick ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five inputs, and the 9363
        // mask adds bit 1. Example: toggling isActive alone gives 9362 - 1024 + 2048 = 10386, so
        // the row is redrawn.
        boolean toggleAnimation = composer.shouldExecute(lsActive & 1, (lsActive & 9363) != 9362);
        if (toggleAnimation) {
            Modifier toggleMod = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 12f, 0f);
            RoundedCornerShape circle = ShapeDefaults.CIRCLE;
            CornerSize corner = new CornerSize(14f);
            // The fill follows isActive, while the ripple always uses the palette's content colour
            // rather than tint.
            Modifier itemMod = PaddingKt.padding(SizeKt.heightIn(withClickable(FoundationModifiers.background(ClipKt.clip(toggleMod, new RoundedCornerShape(corner, corner, corner, corner)), isActive ? UiFactory.color(palette.hover) : Colors.TRANSPARENT), UiFactory.color(palette.ink), label, onClick), 52f), 12f, 0f);
            BoxPolicy boxPolicy = Boxes.policy(Alignments.CENTER_START);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            modifier = ComposeUtils.materialize(composer, itemMod);
            final NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MEASURE_POLICY, boxPolicy);
            ComposeHelpers.set(composer, ComposeUiNode.SET_LOCALS, locals);
            Setter setHash = ComposeUiNode.SET_HASH;
            if (composer.inserting || !(Intrinsics.areEqual(composer.rememberedValue(), hash))) {
                composer.updateRememberedValue(hash);
                composer.apply(setHash, hash);
            }
            ComposeHelpers.set(composer, ComposeUiNode.SET_MODIFIER, modifier);
            // The weight follows isActive, so the selected row's label is emphasized.
            FontWeights textWeight = isActive ? FontWeights.EMPHASIZED : FontWeights.PLAIN;
            long textSize = ComposeUtils.sp(18);
            TextStyleParams textStyle = new TextStyleParams(tint, textSize, textWeight, uiFontFamily, 0L, 16777176);
            int ellipsis = 2;
            // (lsActive >> 3) & 14 moves the label bits down into the text's first-argument slot;
            // for example, a changed label bit of 32 becomes 4.
            TextComposable.text(label, null, 0L, 0L, 0L, 0L, ellipsis, false, 1, 0, textStyle, composer, (lsActive >> 3) & 14, 24960, 110590);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The rerun block captures every argument, including the original flags.
            recomposeScope.block = new ShellToggleUpdate(palette, label, tint, isActive, onClick, flags);
        }
    }

    // Clickable with a ripple in the given tint, or the default ripple when the tint is unspecified.
    public static final Modifier withClickable(Modifier $this$withClickable, long tint, String label, Function0 onClick) {
        // Every clickable target in this file goes through here, so the ripple tint is whatever
        // the caller passes: the content colour for most buttons and onAccent for the new-scribble
        // button.
        RippleConfiguration rippleConfig = RippleDefaults.CONFIG;
        return FoundationModifiers.clickable($this$withClickable,
                DpCompare.equal(Float.NaN, Float.NaN) && ColorUtils.equal(tint, Colors.UNSPECIFIED) ? RippleDefaults.DEFAULT : new ColorRipple(tint, true),
                label, new Role(0), onClick);
    }
}
