/*
 * Builds a clickable modifier chain that has an indication, as a composable factory. It remembers
 * one MutableInteractionSource across recompositions and gives it to both the indication element
 * and the click element, so presses reach the visual effect.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposerSlots;
import unnamed.ComposeContext;

public final class ComposedClickable implements Function3 {

   public final Indication indication;
   public final String label;
   public final Role role;
   public final Function0 onClick;


   public ComposedClickable(Indication indication, String label, Role role, Function0 onClick) {
      this.indication = indication;
      this.label = label;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      ComposeContext composer = (ComposeContext)composerArg;
      ((Number)changedArg).intValue();
      // The group brackets the remembered slot, so startGroup and endGroup must always come as a
      // pair.
      composer.startGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // ComposerSlots.EMPTY marks a slot that has never been written, so the source is created on
      // the first composition only and reused after that.
      if (remembered == ComposerSlots.EMPTY) {
         remembered = new MutableInteractionSource();
         composer.updateRememberedValue(remembered);
      }

      MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
      Modifier indicated = new IndicationModifierElement(interactionSource, this.indication);
      // The click element gets the same interaction source but no indication of its own, because
      // the element chained before it draws the indication.
      Modifier result = indicated.then(
         new ClickableElement(interactionSource, null, this.label, this.role, this.onClick)
      );
      composer.endGroup(false);
      return result;
   }
}
