/*
 * Reads the peer's loadState on each call and keeps only the last captured position, which starts
 * at 0. capture must run before a load for loadState 3 to return to a real position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Keeps the post list's scroll place across loads of the post's stream: it restores the place
 * once a load returned cards (onHasData), from the position captured before.
 */
final class PostScrollCallback implements StreamListener {
    final PostFragmentPeer peer;
    /**
     * First visible position saved by capture; 0 until something is captured.
     */
    int scrollPosition;

    @Override
    public final void onHasData() {
        PostFragmentPeer postFragmentPeer = this.peer;
        int i = postFragmentPeer.loadState;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        // The state is loadState minus one: loadState 2 resets the anchor, 3 returns to the saved
        // position and 4 jumps to the last card, while loadState 1 does nothing.
        if (i2 != 1) {
            if (i2 == 2) {
                RecyclerView recyclerView = postFragmentPeer.postList;
                // Clamped to the last item: a saved position of 12 with 5 cards scrolls to 4.
                recyclerView.scrollToPosition(Math.min(this.scrollPosition, recyclerView.mAdapter.getItemCount() - 1));
            } else if (i2 == 3) {
                RecyclerView recyclerView2 = postFragmentPeer.postList;
                recyclerView2.scrollToPosition(recyclerView2.mAdapter.getItemCount() - 1);
            }
        } else {
            postFragmentPeer.layoutManager.reset();
        }
    }

    public final void capture() {
        PostFragmentPeer postFragmentPeer = this.peer;
        // Only the restoring state 3 records a position.
        if (postFragmentPeer.loadState == 3) {
            this.scrollPosition = postFragmentPeer.layoutManager.getFirstVisiblePosition();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onRefreshFinished() {
    }

    public PostScrollCallback(PostFragmentPeer postFragmentPeer) {
        this.peer = postFragmentPeer;
        this.scrollPosition = 0;
    }
}
