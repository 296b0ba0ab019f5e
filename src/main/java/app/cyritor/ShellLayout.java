/*
 * Lays out a drawer behind the web content and moves everything with one value, offset. setOffset
 * clamps offset to [0, drawerWidth] and applies it to the content, scrim, edge line and drawer
 * together. Horizontal drags are claimed in onInterceptTouchEvent or onTouchEvent and tracked with
 * a VelocityTracker. On release they pass to settleWithFling, which flips the open state at once
 * and springs offset toward 0 or drawerWidth. Opening and closing also toggle the back callback
 * and refresh the bottom bar, which shows only when editing, with the keyboard up and the drawer
 * closed.
 */
package app.cyritor;

import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.IndexedRunnable;
import unnamed.KeyValue;
import unnamed.OffsetEndListener;
import unnamed.OffsetUpdateListener;
import unnamed.ScrimClickListener;
import unnamed.ShellComposeContent;
import unnamed.ShellInsetsListener;
import unnamed.WindowAppearanceApi30;
import unnamed.WindowAppearanceApi35;
import unnamed.WindowAppearanceLegacy;

/**
 * Hosts the web content together with a swipe-out Compose drawer, a Compose bottom bar and a
 * scrim over the content while the drawer is open.
 */
public final class ShellLayout extends FrameLayout {
    /**
     * Supplies the enabled flag, navigation, readiness, swipe verdict and toolbar state that gate
     * gestures and the bottom bar. It also receives the drawer event.
     */
    public final NativeShell nativeShell;

    public final float density;

    public final ComposeView drawerHost;

    public final FrameLayout contentFrame;

    public final ComposeView bottomBar;

    public final View scrim;
    public final View edgeView;

    /**
     * This is 52 dp in pixels, the margin reserved under the web view while the bar shows.
     */
    public final int bottomBarHeight;

    public final int touchSlop;

    /**
     * May be null; updateBottomBar then only toggles the bar's visibility.
     */
    public WebView webView;

    /**
     * Read by updateBottomBar; the bar never shows while this is false.
     */
    public boolean keyboardVisible;
    /**
     * Holds the target state, not the position: it flips as soon as a settle starts, so it can be
     * true while offset is still near 0.
     */
    public boolean open;
    /**
     * Stays 0 until the first measure, and touches are not intercepted while it is 0.
     */
    public int drawerWidth;
    /**
     * Kept within [0, drawerWidth] by setOffset, where 0 means closed.
     */
    public float offset;

    /**
     * True once this layout has claimed the current gesture; onTouchEvent then moves the drawer
     * until up or cancel.
     */
    public boolean dragging;
    /**
     * Marks the gesture start in view coordinates and is compared with move events to judge
     * direction against touchSlop.
     */
    public float downX;
    public float downY;
    /**
     * Holds the offset at the claim point; move events set offset to startOffset plus the finger's
     * x travel since downX.
     */
    public float startOffset;

    /**
     * Obtained lazily per gesture and recycled at its end or on a second pointer, so it is null
     * between gestures.
     */
    public VelocityTracker velocityTracker;
    /**
     * Four times the platform minimum, so a scaled minimum of 150 px/s gives 600 px/s.
     */
    public final float minFlingVelocity;

    /**
     * Holds the last started spring so that a touch, the back gesture or settle can cancel it. It
     * may still reference a finished animation.
     */
    public SpringAnimation offsetAnimation;

    public final BackCallback backCallback;

    public ShellLayout(MainActivity activity, NativeShell nativeShell) {
        super(activity);
        this.nativeShell = nativeShell;
        this.density = getResources().getDisplayMetrics().density;
        this.drawerHost = new ComposeView(activity);
        this.contentFrame = new FrameLayout(activity);
        this.bottomBar = new ComposeView(activity);
        this.scrim = new View(activity);
        this.edgeView = new View(activity);
        this.bottomBarHeight = (int) (52.0F * density);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.minFlingVelocity = ViewConfiguration.get(activity).getScaledMinimumFlingVelocity() * 4;
        this.backCallback = new BackCallback(this);

        // Child order is z-order: drawer at the bottom, then content, edge line and scrim.
        addView(drawerHost, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        contentFrame.addView(bottomBar, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bottomBarHeight, Gravity.BOTTOM));
        addView(contentFrame,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // At least 1 px wide; density 2.75 gives 2 px.
        addView(edgeView,
                new LayoutParams(Math.max(1, (int) density), ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrim,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Hidden while the drawer is closed.
        drawerHost.setVisibility(INVISIBLE);
        ShellComposeContent drawerContent = new ShellComposeContent(this, 0);
        drawerHost.setContent(new ComposableLambdaImpl(-1289349399, true, drawerContent));

        // Neither the bar nor any of its content can take focus.
        bottomBar.setVisibility(GONE);
        bottomBar.setFocusable(false);
        bottomBar.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ShellComposeContent bottomBarContent = new ShellComposeContent(this, 1);
        bottomBar.setContent(new ComposableLambdaImpl(-1494551598, true, bottomBarContent));

        // Opaque black; setOffset scales its alpha with the drawer's open fraction.
        scrim.setBackgroundColor(0xFF000000);
        scrim.setVisibility(GONE);
        scrim.setOnClickListener(new ScrimClickListener(this));

        edgeView.setVisibility(GONE);

        ShellInsetsListener insetsListener = new ShellInsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener);
    }

    /**
     * A static entry that lets BackCallback reach the private setOffset.
     */
    public static final void applyOffset(ShellLayout layout, float offset) {
        layout.setOffset(offset);
    }

    /** Snaps an open drawer to its full width unless an animation is running. */
    public static final void reapplyOpenOffset(ShellLayout layout) {
        if (layout.open) {
            SpringAnimation animation = layout.offsetAnimation;
            // A running spring owns offset, and overwriting it here would make the drawer jump
            // mid-animation.
            if (animation == null || !animation.mRunning) {
                layout.setOffset(layout.drawerWidth);
            }
        }
    }

    public static final void applyAnimatedOffset(ShellLayout layout, float offset) {
        layout.setOffset(offset);
    }

    /**
     * A cancelled spring leaves offset where it stopped, so a catching touch or a new spring
     * continues from the drawer's actual position.
     */
    public static final void finishOffset(ShellLayout layout, float offset, boolean canceled) {
        if (!canceled) {
            layout.setOffset(offset);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The drawer takes 82% of the width, capped at 380 dp. At 1080 px and density 3 that gives
        // min(885, 1140) = 885; at 2000 px and density 2, min(1640, 760) = 760.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int i = (int) (size * 0.82F);
        int maxPx = (int) (380.0F * density);

        drawerWidth = Math.min(i, maxPx);
        // Written into the drawer's params before super.onMeasure, so the child is measured at the
        // new width in this same pass.
        drawerHost.getLayoutParams().width = drawerWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);

        post(new IndexedRunnable(11, this));
    }

    public final void setBarsColor(int color) {
        setBackgroundColor(color);
        contentFrame.setBackgroundColor(color);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the shell disabled, no navigation or no measured drawer, every event goes to the
        // children untouched.
        if (!nativeShell.isNativeShellEnabled()
                || nativeShell.getNavigation() == null
                || drawerWidth == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The tracker is restarted here so that velocity reflects only this gesture.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                recycleVelocityTracker();
                addVelocityMovement(ev);
                if (!open) {
                    // A closed drawer drops the verdict at each touch down, so a verdict from an
                    // earlier gesture cannot allow opening.
                    nativeShell.swipeVerdict = null;
                }
                // A touch during the settle animation catches the drawer.
                if (offsetAnimation != null && offsetAnimation.mRunning) {
                    offsetAnimation.cancel();
                    dragging = true;
                    startOffset = offset;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                addVelocityMovement(ev);
                // Claim the stream only on a clearly horizontal move that opens or closes the drawer.
                if (!dragging && ev.getPointerCount() == 1) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // The move must pass the slop with a 1.5x horizontal bias. With slop 24, dx 30
                    // and dy 15 passes, but dx 30 and dy 25 fails since 30 < 37.5.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 1.5f) {
                        // Opening needs a rightward drag and either a TRUE verdict or a shell that
                        // is not ready; a null or FALSE verdict leaves the gesture to the web
                        // view.
                        boolean opening = !open && dx > 0 && (Intrinsics.areEqual(nativeShell.swipeVerdict, Boolean.TRUE) || !nativeShell.ready);
                        boolean closing = open && dx < 0;

                        if (opening || closing) {
                            dragging = true;
                            startOffset = offset;
                            // Restarting downX here keeps the drawer from jumping by the slop
                            // distance already travelled.
                            downX = ev.getX();

                            if (opening) {
                                // Flips the state and enables back handling now; the offset then
                                // follows the finger in onTouchEvent.
                                open();
                            }

                            ViewParent parent = getParent();
                            if (parent != null) {
                                // Stops ancestors from intercepting the rest of this drag.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
                // Returning true diverts the remaining events to onTouchEvent.
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Frees the tracker of a gesture that was never claimed.
                if (!dragging) recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger before a claim drops the velocity history, and moves are not
                // claimed while more than one pointer is down.
                if (!dragging) recycleVelocityTracker();
                break;
        }
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (dragging) {
            addVelocityMovement(ev);
            int i = ev.getActionMasked();
            // Other actions, such as a second pointer, are consumed without moving the drawer.
            if (i != MotionEvent.ACTION_MOVE && i != MotionEvent.ACTION_UP
                    && i != MotionEvent.ACTION_CANCEL) {
                return true;
            }
            if (i == MotionEvent.ACTION_MOVE) {
                // From startOffset 800, a 300 px leftward move gives 500, and setOffset clamps the
                // result.
                setOffset(startOffset + ev.getX() - downX);
                return true;
            }
            // A fast release flings the drawer in its direction; otherwise it settles to the nearer side.
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) tracker.computeCurrentVelocity(1000);
            float xVelocity = (tracker != null) ? tracker.getXVelocity() : 0f;

            boolean open;
            // Only ACTION_UP can fling, so a cancel always settles by position. With drawerWidth
            // 800, a slow release at offset 500 opens the drawer since 500 > 400.
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(xVelocity) > minFlingVelocity) {
                open = (xVelocity > 0);
            } else {
                open = (offset > drawerWidth / 2f);
            }
            dragging = false;
            recycleVelocityTracker();
            settleWithFling(xVelocity, open);
            return true;
        }

        // Reached when no child took the down, so this layout owns the stream from here.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = offset;
            recycleVelocityTracker();
            addVelocityMovement(ev);

            // A closed drawer with nothing to open declines the gesture, while an open drawer
            // keeps it so it can be dragged shut.
            if (!open && (!nativeShell.isNativeShellEnabled() || nativeShell.getNavigation() == null || drawerWidth <= 0)) {
                return false;
            }

            return true;
        }

        addVelocityMovement(ev);

        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;

            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) * 1.5f) {
                boolean leftward = (dx < 0.0F);

                // Leftward closes an open drawer and rightward opens a closed one; unlike the
                // intercept path, this check does not consult the swipe verdict.
                if (leftward == open) {
                    dragging = true;

                    startOffset = offset;
                    downX = ev.getX();

                    if (!open) {
                        open();
                        return true;
                    }
                }
            }

        }
        return true;
    }

    public final void open() {
        // Repeated calls do nothing, so the drawer event is posted once per opening.
        if (open) return;

        open = true;

        backCallback.setEnabled(true);

        Window window = nativeShell.activity.getWindow();
        ShellLayout layout = nativeShell.getLayout();
        SoftwareKeyboardControllerCompat controller = new SoftwareKeyboardControllerCompat(layout);
        // Picks the insets controller implementation for the running API level.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new WindowAppearanceApi35(window, controller) : sdk >= 30 ? new WindowAppearanceApi30(window, controller) : new WindowAppearanceLegacy(window, controller)).apply();

        KeyValue[] pairs = new KeyValue[1];
        pairs[0] = new KeyValue("open", Boolean.TRUE);
        nativeShell.postEvent("drawer", pairs);

        // With open now true, this hides the bottom bar and drops its reserved margin.
        updateBottomBar();
    }

    public final OnBackPressedCallback getBack() {
        return backCallback;
    }

    private void setOffset(float req) {
        // With drawerWidth 0, every request becomes 0.
        float clamped = RangesKt.coerceIn(req, 0, drawerWidth);
        offset = clamped;

        // Computes the open fraction and guards against division by zero before the first measure.
        float frac = (drawerWidth > 0) ? (clamped / drawerWidth) : 0f;
        boolean nowOpen = (clamped > 0);

        // Content, scrim and edge line move together by the offset, so the scrim only ever covers
        // the content.
        contentFrame.setTranslationX(clamped);

        scrim.setTranslationX(offset);

        // The edge line sits just left of the moved content.
        edgeView.setTranslationX(offset - edgeView.getWidth());

        // The drawer follows with a parallax of 0.3.
        View view = drawerHost;
        // With drawerWidth 800, offset 0 places the drawer at -240 px and offset 800 brings it to
        // 0.
        view.setTranslationX(((offset - drawerWidth) * 0.3f));

        ShellNavigation shellNavigation = nativeShell.getNavigation();
        // A half-open drawer gives scrim alpha 0.5 * 0.45 = 0.225 in dark mode, or 0.09 otherwise.
        float maxAlpha = (shellNavigation != null && shellNavigation.dark) ? 0.45f : 0.18f;

        scrim.setAlpha(frac * maxAlpha);
        // Any positive offset shows the drawer, scrim and edge; only 0 hides them.
        view.setVisibility(nowOpen ? VISIBLE : INVISIBLE);
        scrim.setVisibility(nowOpen ? VISIBLE : GONE);
        edgeView.setVisibility(nowOpen ? VISIBLE : GONE);
        if ((shellNavigation = nativeShell.getNavigation()) != null) {
            edgeView.setBackgroundColor(shellNavigation.palette.line);
        }
    }

    /**
     * Passing true springs the drawer closed from its current position; passing false stops any
     * spring and closes it at once.
     */
    public final void settle(boolean animated) {
        if (animated) {
            settleWithFling(0f, false);
        } else {
            SpringAnimation running = offsetAnimation;
            if (running != null) {
                running.cancel();
            }
            open = false;
            backCallback.setEnabled(false);
            updateBottomBar();
            setOffset(0f);
        }
    }

    /**
     * Flips the open state, back handling and bottom bar immediately, then springs offset to 0 or
     * drawerWidth, starting at the release velocity in px/s.
     */
    public final void settleWithFling(float xVelocity, boolean open) {
        if (open) {
            open();
        } else {
            this.open = false;
            backCallback.setEnabled(false);
            updateBottomBar();
        }
        SpringAnimation running = offsetAnimation;
        if (running != null) {
            running.cancel();
        }
        float destination = open ? drawerWidth : 0f;

        FloatValueHolder holder = new FloatValueHolder();
        holder.setValue(offset);
        SpringAnimation animation = new SpringAnimation(holder);
        SpringForce spring = new SpringForce(destination);
        spring.setStiffness(700.0F);
        // A damping ratio of 1 is critical damping, so the drawer reaches its edge without
        // overshoot.
        spring.setDampingRatio(1.0F);
        animation.mSpring = spring;
        animation.mVelocity = xVelocity;
        // Changes under half a pixel count as invisible, which sets when the spring may stop.
        animation.mMinVisibleChange = 0.5f;
        OffsetUpdateListener updateListener = new OffsetUpdateListener(this);
        // A freshly built animation is not running, so this branch attaches the listeners and
        // starts it.
        if (!animation.mRunning) {
            ArrayList updateListeners = animation.mUpdateListeners;
            if (!updateListeners.contains(updateListener)) {
                updateListeners.add(updateListener);
            }
            OffsetEndListener endListener = new OffsetEndListener(this, destination);
            ArrayList endListeners = animation.mEndListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
            animation.start();
            // Stored so that the next touch, back gesture or settle can cancel it.
            offsetAnimation = animation;
            return;
        }
        throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
    }

    /**
     * Shows the bottom bar when it applies and reserves its height below the web view.
     */
    public final void updateBottomBar() {
        WebView webView;
        Collection commands = (List) nativeShell.toolbarCommands.getValue();
        // When there is no command list, the shell-enabled flag decides. Otherwise the list must
        // be non-empty. In both cases editing must hold TRUE, the keyboard must be up and
        // the drawer must not be open.
        boolean visible = ((commands != null) ? !commands.isEmpty() : nativeShell.isNativeShellEnabled()) && ((Boolean) nativeShell.editing.getValue()).booleanValue() && keyboardVisible && !open;

        // This is the full bar height when visible and 0 otherwise; at density 2.5 that is 130 px.
        int reservedBottom = bottomBarHeight * (visible ? 1 : 0);

        webView = this.webView;

        LayoutParams layoutParams = null;
        android.view.ViewGroup.LayoutParams layoutParams2 = (webView != null) ? webView.getLayoutParams() : null;

        // Only FrameLayout params carry bottomMargin; any other params leave the web view
        // unchanged.
        if (layoutParams2 instanceof LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) layoutParams2;
        }

        // The visibility is set even when the web view cannot be adjusted.
        bottomBar.setVisibility(visible ? VISIBLE : GONE);

        // Skips setLayoutParams when the margin already matches, which avoids a relayout on every
        // call.
        if ((webView == null) || (layoutParams == null) || (layoutParams.bottomMargin == reservedBottom)) {
            return;
        }
        layoutParams.bottomMargin = reservedBottom;
        webView.setLayoutParams(layoutParams);
    }

    public final void addVelocityMovement(MotionEvent event) {
        // Obtains a pooled tracker on first use.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    public final void recycleVelocityTracker() {
        // Calling this with no tracker does nothing.
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = null;
    }
}
