package unnamed;

import android.support.v7.widget.RecyclerView;

/** The base of the app's item animators for its lists. */
public abstract class ItemAnimatorBase extends RecyclerView.ItemAnimator {
    /** How long an addition and a removal run, in milliseconds. */
    public long addDuration = 120;
    public long removeDuration = 120;

    /** Whether the holder that showed an item can show it again after a change. */
    public boolean isValidForAnimation(BaseViewHolder viewHolder) {
        return true;
    }

    /** An item that stays, from preInfo (null when it was not laid out) to postInfo. */
    public abstract boolean animatePersistence(BaseViewHolder viewHolder, ItemPosition preInfo, ItemPosition postInfo);

    public abstract boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, ItemPosition preInfo, ItemPosition postInfo);

    /** An item that leaves; postInfo is null when it is gone from the list. */
    public abstract boolean animateMove(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo);

    public abstract boolean animateChangeSingle(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo);

    public abstract void runPendingAnimations();

    public abstract void endAnimation(BaseViewHolder item);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    /**
     * Told by a subclass when the animation of one holder is over (a removal, or a change that
     * needed none). The list stand-in runs no animators, so no one waits on this.
     */
    public final void onRemoveFinished(BaseViewHolder holder) {
    }

    public final void onChangeFinished(BaseViewHolder holder) {
        onRemoveFinished(holder);
    }

    /** Told by a subclass when nothing runs any more; no one waits on this in the list stand-in. */
    public final void onAnimationsFinished() {
    }
}
