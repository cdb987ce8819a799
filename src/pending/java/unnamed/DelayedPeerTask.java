package unnamed;

/**
 * Runs a little after the notifications screen resumes under the unread filter (kind 15): the
 * notifications that were marked read while it showed (the given pending ids) stop being pending,
 * and the list drops them.
 */
final class DelayedPeerTask implements Runnable {
    private final GunsNotificationsFragmentPeer peer;
    private final String[] ids;
    private final int kind;

    DelayedPeerTask(GunsNotificationsFragmentPeer peer, String[] ids, int kind) {
        this.peer = peer;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean removed = false;
        for (String id : ids) {
            removed |= peer.dataService.pendingKeys.remove(id);
        }
        if (removed && peer.recyclerView != null && peer.recyclerView.getAdapter() != null) {
            peer.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
