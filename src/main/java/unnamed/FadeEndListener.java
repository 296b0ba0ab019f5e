/*
 * When the animator ends, sets the owner's insets animation fraction to 1 so it reads as complete,
 * then dispatches the end for the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
	
	public final InsetsAnimationState owner;
	public final View target;
	
	public FadeEndListener(InsetsAnimationState owner, View target) {
		super();
		this.owner = owner;
		this.target = target;
	}
	
	@Override
	public final void onAnimationEnd(Animator animation) {
		owner.animation.setFraction((float) 1);
		InsetsAnimationDispatch.dispatchEnd(owner, target);
	}
}
