/*
 * Finishes one half of a list item change animation. When the property animation ends,
 * onAnimationEnd detaches this listener and restores the view to full opacity and zero
 * translation. It reports the old holder (type 0) or the new holder (any other type) as finished
 * to ItemChangeAnimator and drops it from changeAnimations. It then calls
 * dispatchFinishedWhenDone. onAnimationStart only checks that the animator reference is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator propertyAnimator;
    public final View itemView;
    public final ItemChangeAnimator animator;
    public final ChangeAnimationInfo info;
    /**
     * Selects which holder of the ChangeAnimationInfo this listener reports: 0 for oldHolder, any
     * other value for newHolder.
     */
    public final byte type;

    public ItemAnimatorEndListener(ItemChangeAnimator animator, ChangeAnimationInfo info, ViewPropertyAnimator propertyAnimator, View view, byte type) {
        this.type = type;
        this.animator = animator;
        this.info = info;
        this.propertyAnimator = propertyAnimator;
        this.itemView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte type = this.type;
        ViewPropertyAnimator viewPropertyAnimator = this.propertyAnimator;
        ChangeAnimationInfo changeInfo = this.info;
        ItemChangeAnimator itemAnimator = this.animator;
        View view = this.itemView;
        switch (type) {
            case 0:
                // The listener is cleared first because a view's ViewPropertyAnimator is reused,
                // so a later animation of the same view would otherwise call back into this
                // listener.
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // The holder is reported finished and removed from changeAnimations before
                // dispatchFinishedWhenDone runs, so that call sees changeAnimations without it.
                itemAnimator.dispatchFinished(changeInfo.oldHolder);
                itemAnimator.changeAnimations.remove(changeInfo.oldHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.dispatchFinished(changeInfo.newHolder);
                itemAnimator.changeAnimations.remove(changeInfo.newHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Both branches do the same null check and nothing else.
        switch (this.type) {
            case 1:
                this.animator.getClass();
                return;
            default:
                this.animator.getClass();
                return;
        }
    }
}
