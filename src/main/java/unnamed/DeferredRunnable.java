package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

/**
 * Work that an owner hands on to run later, chosen by caseId. Case 13: the owner is a
 * FadeSlideItemAnimator and the argument one batch of its additions; each holder slides back to its
 * place while it fades in, and the batch is dropped once all are started.
 */
public final class DeferredRunnable implements Runnable {
    private final Object owner;
    private final Object argument;
    private final int caseId;

    public DeferredRunnable(Object owner, Object argument, int caseId) {
        this.owner = owner;
        this.argument = argument;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 13: {
                FadeSlideItemAnimator animator = (FadeSlideItemAnimator) owner;
                ArrayList additions = (ArrayList) argument;
                for (Object item : additions) {
                    BaseViewHolder holder = (BaseViewHolder) item;
                    StringResolver animation = new StringResolver(holder.itemView);
                    // Running additions are held in pendingMoves until their listener ends them.
                    animator.pendingMoves.add(holder);
                    animation.setDuration2(animator.addDuration);
                    animation.setInterpolator2(new AccelerateDecelerateInterpolator());
                    animation.setAlpha(1);
                    animation.setTranslationY(0);
                    animation.setListener2(new AnimatorEndListener(animator, holder, animation, 0));
                    animation.startAnimation();
                }
                additions.clear();
                animator.batchedAdditions.remove(additions);
                return;
            }
            default:
                throw new IllegalArgumentException("caseId " + caseId);
        }
    }
}
