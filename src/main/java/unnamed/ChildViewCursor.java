/*
 * Steps through adapter positions during a RecyclerView layout pass, handing out one child view
 * per call. With no scrap list, views come from the recycler and the position moves by
 * itemDirection on each call. With a scrap list, only views already in that list are returned, and
 * the position jumps to the nearest remaining one. A position of -1 marks that no scrap view is
 * left, and isValidPosition then rejects it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/** Lightweight class that keeps track of the view that is being laid out and the required information for next view. */
public final class ChildViewCursor {
    public int currentPosition;
    public int availableSpace;
    public int extraSpace;
    public int itemDirection;
    public int itemCount;
    public int layoutDirection;
    public int scrollingOffset;
    public boolean infinite;
    public boolean recycling = true;
    public int visibleStartIndex = 0;
    public int visibleEndIndex = 0;
    public boolean isPreLayout = false;
    public List scrapList = null;

    /**
     * In scrap mode this returns null when no non-removed scrap view holds the current position,
     * and it never asks the recycler.
     */
    public final View nextView(RecyclerView.Recycler recycler) {
        View view;
        if (this.scrapList != null) {
            int i = 0;
            int size = this.scrapList.size();
            while (i < size) {
                view = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams.isRemoved() || this.currentPosition != layoutParams.getPosition()) {
                    i++;
                } else {
                    moveToNearestScrap(view);
                    return view;
                }
            }
            return null;
        }
        view = recycler.getViewForPosition(this.currentPosition);
        this.currentPosition += this.itemDirection;
        return view;
    }

    public final void resetCursor() {
        moveToNearestScrap(null);
    }

    public final void moveToNearestScrap(View view) {
        int size = this.scrapList.size();
        int minDist = Integer.MAX_VALUE;
        View closest = null;
        for (int i = 0; i < size; i++) {
            View view2 = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view2.getLayoutParams();
            if (view2 != view && !layoutParams.isRemoved()) {
                // Distance is counted along itemDirection. With current 5, direction -1 and scraps
                // at 3, 4 and 7, the distances are 2, 1 and -2, so position 4 is chosen; negative
                // distances lie behind and are skipped.
                int distance = (layoutParams.getPosition() - this.currentPosition) * this.itemDirection;
                if (distance >= 0 && distance < minDist) {
                    closest = view2;
                    minDist = distance;
                    if (minDist == 0) {
                        break;
                    }
                }
            }
        }
        if (closest == null) {
            // With no scrap view ahead, -1 makes isValidPosition fail.
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((RecyclerView.LayoutParams) closest.getLayoutParams()).getPosition();
        }
    }

    public final boolean isValidPosition(RecyclerView.State adapter) {
        int i = this.currentPosition;
        return i >= 0 && i < adapter.getItemCount();
    }
}
