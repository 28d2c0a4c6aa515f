/*
 * Animator listener for one view holder's animation. On cancel it snaps the translated axes back
 * to zero; on end it clears itself from the animator and lets the host drop the holder and
 * dispatch pending work.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TranslationResetListener extends AnimatorListenerAdapter {

   public final ViewHolder2 holder;
   public final int resetY;
   public final AnimatorHost owner;
   public final int resetX;
   public final View view;
   public final ViewPropertyAnimator animator;

   public TranslationResetListener(AnimatorHost owner, ViewHolder2 holder, int i, View view, int i2, ViewPropertyAnimator animator) {
      super();
      this.owner = owner;
      this.holder = holder;
      this.resetX = i;
      this.view = view;
      this.resetY = i2;
      this.animator = animator;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      int i = this.resetX;
      View view = this.view;
      // Only axes with a nonzero resetX or resetY are reset.
      if (i != 0) {
         view.setTranslationX(0.0f);
      }
      if (this.resetY != 0) {
         view.setTranslationY(0.0f);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AnimatorHost host = this.owner;
      ViewHolder2 viewHolder = this.holder;
      // A view's ViewPropertyAnimator is reused, so clearing the listener keeps this one from
      // firing on later animations.
      this.animator.setListener(null);
      host.detach(viewHolder);
      // A cancelled animation also reaches onAnimationEnd, so this cleanup runs on both paths.
      host.pendingHolders.remove(viewHolder);
      host.dispatchPending();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      AnimatorHost host = this.owner;
      host.getClass();
   }
}
