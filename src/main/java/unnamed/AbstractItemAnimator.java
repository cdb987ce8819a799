/*
 * Turns the before and after positions of a list item into calls on abstract hooks. Each final
 * animate method reads left and top from ItemPosition records, then either asks the subclass to
 * animate between them through animateMoveTo or animateChangeBetween, or, when nothing moved,
 * reports the item finished at once through onAddFinished, onMoveFinished or onChangeFinished.
 */
package unnamed;

import android.view.View;

public abstract class AbstractItemAnimator extends ItemAnimatorBase {
    @Override
    public boolean isValidForAnimation(BaseViewHolder viewHolder) {
        // Passes the holder's isInvalid result straight through with no further check.
        return viewHolder.isInvalid();
    }

    @Override
    public final boolean animatePersistence(BaseViewHolder viewHolder, ItemPosition preInfo, ItemPosition postInfo) {
        // postInfo is read only when preInfo is non-null; a null preInfo or an unchanged position
        // skips the move and finishes the item instead.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            int i = preInfo.left;
            int i2 = postInfo.left;
            return animateMoveTo(viewHolder, i, preInfo.top, i2, postInfo.top);
        }
        onAddFinished(viewHolder);
        return true;
    }

    @Override
    public final boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, ItemPosition preInfo, ItemPosition postInfo) {
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        // An ignored new holder gets the old position as its target, so the change runs with zero
        // displacement.
        if (newHolder.shouldIgnore()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        return animateChangeBetween(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean animateMove(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        View view = holder.itemView;
        // With no postInfo, the view's current laid-out position becomes the target.
        int toX = postInfo == null ? view.getLeft() : postInfo.left;
        int toY = postInfo == null ? view.getTop() : postInfo.top;
        if (!holder.isRemoved() && (fromX != toX || fromY != toY)) {
            // Places the view at its final bounds first, keeping width and height, then animates
            // from the old spot; for example pre (0,100), post (0,250) and height 80 lay out top
            // 250, bottom 330.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            return animateMoveTo(holder, fromX, fromY, toX, toY);
        }
        onMoveFinished(holder);
        return true;
    }

    @Override
    public final boolean animateChangeSingle(BaseViewHolder holder, ItemPosition preInfo, ItemPosition postInfo) {
        int i = preInfo.left;
        int i2 = postInfo.left;
        if (i == i2 && preInfo.top == postInfo.top) {
            onChangeFinished(holder);
            // Returns false when nothing moved, whereas animatePersistence and animateMove return
            // true in that case.
            return false;
        }
        return animateMoveTo(holder, i, preInfo.top, i2, postInfo.top);
    }

    public abstract boolean animateMoveTo(BaseViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateChangeBetween(BaseViewHolder oldHolder, BaseViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract void onAddFinished(BaseViewHolder holder);

    public abstract void onMoveFinished(BaseViewHolder holder);
}
