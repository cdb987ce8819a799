/*
 * Finishes one item's animation for FadeSlideItemAnimator, and kind picks the variant. In
 * onPrepare both variants detach from the animator, report the holder finished and drop it from an
 * owner collection: pendingMoves for kind 0, removeAnimations otherwise. They then ask the owner
 * to dispatch completion.
 */
package unnamed;

import android.view.View;

public final class AnimatorEndListener implements InsetsAnimationCallback {
    private final int kind;
    final FadeSlideItemAnimator owner;
    final BaseViewHolder viewHolder;
    final StringResolver animator;

    @Override
    public final void onPrepare(View view) {
        switch (this.kind) {
            case 0: {
                animator.setListener2(null);
                owner.onRemoveFinished(viewHolder);
                owner.pendingMoves.remove(viewHolder);
                owner.dispatchFinishedWhenDone();
                return;
            }
            default: {
                animator.setListener2(null);
                // The view is restored to resting translation and full opacity before the holder
                // is reported finished.
                view.setTranslationY(0.0f);
                view.setAlpha(1.0f);
                owner.onRemoveFinished(viewHolder);
                owner.removeAnimations.remove(viewHolder);
                owner.dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public final void onStart(View view) {
        switch (this.kind) {
            case 0: {
                // For kind 0, onStart puts the view back at resting values; other kinds do nothing
                // here.
                view.setTranslationY(0.0f);
                view.setAlpha(1.0f);
            }
        }
    }

    public AnimatorEndListener(FadeSlideItemAnimator receiver, BaseViewHolder viewHolder, StringResolver animator, int kind) {
        this.kind = kind;
        owner = receiver;
        this.viewHolder = viewHolder;
        this.animator = animator;
    }

    @Override
    public final void onEnd() {
        int kind = this.kind;
    }
}
