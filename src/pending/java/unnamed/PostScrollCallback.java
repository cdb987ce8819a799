package unnamed;

import android.support.v7.widget.RecyclerView;

final class PostScrollCallback implements ScrollListener {
    final PostFragmentPeer peer;
    int scrollPosition;

    @Override
    public final void apply() {
        PostFragmentPeer postFragmentPeer = this.peer;
        int i = postFragmentPeer.loadState;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 != 1) {
            if (i2 == 2) {
                RecyclerView recyclerView = postFragmentPeer.postList;
                recyclerView.T(Math.min(this.scrollPosition, recyclerView.m.getItemCount() - 1));
            } else if (i2 == 3) {
                RecyclerView recyclerView2 = postFragmentPeer.postList;
                recyclerView2.T(recyclerView2.m.getItemCount() - 1);
            }
        } else {
            postFragmentPeer.layoutManager.reset();
        }
    }

    @Override
    public final void capture() {
        PostFragmentPeer postFragmentPeer = this.peer;
        if (postFragmentPeer.loadState == 3) {
            this.scrollPosition = postFragmentPeer.layoutManager.getFirstVisiblePosition();
        }
    }

    @Override
    public void finish() {
    }

    @Override
    public void reset() {
    }

    public PostScrollCallback(PostFragmentPeer postFragmentPeer) {
        this.peer = postFragmentPeer;
        this.scrollPosition = 0;
    }
}
