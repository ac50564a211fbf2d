/*
 * Passes each animation frame's value, read as a Float, to the animation target of the
 * DialogPresenter held as the owner of a DialogAnimator.
 */
package app.dialog2;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DialogAnimator holder;
    public final int kind;

    public AnimatorUpdateListener(DialogAnimator holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both branches do the same work, so kind does not change behaviour. The owner must be a
        // DialogPresenter and the animator must yield Float values, or the casts throw.
        switch (kind) {
            case 0:
                ((DialogPresenter) holder.owner).animationTarget.applyAnimatedValue((Float) animation.getAnimatedValue());
                break;
            default:
                ((DialogPresenter) holder.owner).animationTarget.applyAnimatedValue((Float) animation.getAnimatedValue());
                break;
        }
    }
}
