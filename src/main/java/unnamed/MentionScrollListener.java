/*
 * Calls onShow on the peer's suggestion listener on any vertical scroll of the mention list; a dy
 * of 0 or a null listener does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class MentionScrollListener extends ScrollListener {
    final MentionPeer peer;

    public MentionScrollListener(MentionPeer mentionPeer) {
        this.peer = mentionPeer;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MentionSuggestionListener mentionSuggestionListener = this.peer.suggestionListener;
        if (mentionSuggestionListener != null && dy != 0) {
            mentionSuggestionListener.onShow();
        }
    }
}
