/*
 * Helpers that add foundation elements to a Modifier chain: a solid background, a clickable
 * element, and a scroll container clipped along its axis, plus a test for activation keys. Each
 * helper returns modifier.then(...), so the new element goes after whatever the caller has already
 * chained.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ClipKt;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

import unnamed.ScrollClipShapes;
import unnamed.KeyCodes;
import unnamed.EmptyModifier;
import unnamed.KeyCode;

public abstract class FoundationModifiers {

   public static Modifier background(Modifier modifier, long color) {
      return modifier.then(new BackgroundElement(color));
   }

   public static Modifier clickable(Modifier modifier, IndicationNodeFactory indication, String label, Role role, Function0 onClick) {
      Modifier element;
      // A non-null indication factory goes straight to the click element, and with null the
      // element gets no indication. Neither case passes an interaction source.
      if (indication != null) {
         element = new ClickableElement(null, indication, label, role, onClick);
      } else if (indication == null) {
         element = new ClickableElement(null, null, label, role, onClick);
      } else {
         element = new ComposedModifier(
            new ComposedClickable(indication, label, role, onClick)
         );
      }

      return modifier.then(element);
   }

   // Keys that activate a focused clickable element.
   public static final boolean isEnter(KeyEvent event) {
      // The Android key code is converted first so that it can be compared with the KeyCode
      // constants.
      long key = KeyCodes.fromNativeKeyCode(event.getKeyCode());
      // Only the centre direction key, either Enter key and the space bar match; every other key
      // returns false.
      return KeyCode.matches(key, KeyCode.DIRECTION_CENTER)
         || KeyCode.matches(key, KeyCode.ENTER)
         || KeyCode.matches(key, KeyCode.NUMPAD_ENTER)
         || KeyCode.matches(key, KeyCode.SPACEBAR);
   }

   public static Modifier scrollingContainer(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, FlingBehavior flingHandler, MutableInteractionSource interactionSource, boolean reverseDirection, OverscrollEffect overscroll) {
      // The clip shape is picked by orientation: vertical for Orientation.Vertical and horizontal
      // for any other value.
      Modifier clipped = ClipKt.clip(
         EmptyModifier.INSTANCE,
         orientation == Orientation.Vertical ? ScrollClipShapes.vertical : ScrollClipShapes.horizontal
      );
      // The clip sits in the chain ahead of the scrolling element.
      return modifier.then(clipped)
         .then(new ScrollingContainerElement(overscroll, flingHandler, interactionSource, orientation, state, enabled, reverseDirection));
   }
}
