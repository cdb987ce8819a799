package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener whose work is picked by kind; target must have the type that kind
 * casts to. Kind 6 loads a square's invite link again, fresh, for the screen that shows it.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final int kind;
    final Object target;

    public RefreshListener(SquareInviteLinkPeer squareInviteLinkPeer, int kind) {
        this.kind = kind;
        this.target = squareInviteLinkPeer;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 6: {
                SquareInviteLinkPeer peer = (SquareInviteLinkPeer) target;
                // The load callbacks stop the spinner once the link arrives or fails.
                peer.clock.start(peer.linkRepository, peer.listener);
                return;
            }
            default:
                throw new IllegalStateException("No refresh work of kind " + kind);
        }
    }
}
