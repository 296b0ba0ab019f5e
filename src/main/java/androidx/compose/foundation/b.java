package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposerSlots;
import unnamed.InteractionSource;
import unnamed.IndicationKeys;
import unnamed.ComposeContext;
import unnamed.VisualIndication;
import unnamed.SemanticRole;
import unnamed.Modifier;

/**
 * Composed form of a clickable with a visual indication. One InteractionSource is remembered per
 * composition and shared by the indication element and the click element.
 */
public final class b implements Function3 {

   public final VisualIndication g;
   public final String h;
   public final SemanticRole i;
   public final Function0 j;


   public b(VisualIndication indication, String label, SemanticRole role, Function0 onClick) {
      this.g = indication;
      this.h = label;
      this.i = role;
      this.j = onClick;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      ComposeContext composer = (ComposeContext)composerArg;
      ((Number)changedArg).intValue();
      // The group key must stay constant so the remembered slot below is found again on
      // recomposition.
      composer.startGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // Creates the InteractionSource only on the first composition. Later passes reuse the stored
      // one.
      if (remembered == ComposerSlots.EMPTY) {
         remembered = new InteractionSource();
         composer.updateRememberedValue(remembered);
      }

      InteractionSource interactionSource = (InteractionSource)remembered;
      int indicationKey = IndicationKeys.LOCAL_KEY;
      VisualIndication indication = this.g;
      Modifier indicated = new IndicationModifierElement(interactionSource, indication);
      Modifier result = indicated.then(
         new ClickableElement(interactionSource, null, this.h, this.i, this.j)
      );
      composer.endGroup(false);
      return result;
   }
}
