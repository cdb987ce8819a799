/*
 * Acts as a single swipe-to-refresh listener that serves many screens, picking its action from an
 * integer kind fixed at construction. There is one constructor for each of the 13 target types,
 * and each stores the target and the kind unchanged. onRefresh switches on the kind and casts the
 * target to the type that branch expects, so a kind that does not match the constructor's target
 * type fails with a ClassCastException when a refresh happens. Every branch returns right after
 * acting, so a refresh runs exactly one branch.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DelegatingRunnable implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * This value selects the branch in onRefresh. Values 0 through 11 have their own cases, and
     * every other value falls to the default branch.
     */
    private final int kind;
    /**
     * The target is held as Object and is cast only inside onRefresh, according to the kind.
     */
    public final Object target;

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0:
                // This does the same as CircleMembersFragment.reloadData. It also first announces
                // the refresh for accessibility and drops the current items, so stale members are
                // not kept while loader 2 restarts.
                CircleMembersFragment fragment = (CircleMembersFragment) target;
                SwipeRefreshLayout swipeLayout = fragment.swipeRefreshLayout;
                swipeLayout.announceForAccessibility("Refreshing");
                fragment.items = null;
                fragment.loadStarted = true;
                LoaderSupport.of(fragment).restartLoader(2, null, fragment.loaderCallbacks);
                return;
            
            case 1:
                CollexionStreamFragmentPeer collexionFragmentPeer = (CollexionStreamFragmentPeer) target;
                collexionFragmentPeer.reload();
                return;
                

            case 2:
                GunsNotificationsFragmentPeer gunsFragmentPeer = (GunsNotificationsFragmentPeer) target;
                gunsFragmentPeer.refresh();
                return;

            case 3:
                ProfileStreamPeer profileFragmentPeer = (ProfileStreamPeer) target;
                profileFragmentPeer.refresh();
                return;

            case 4:
                SearchStreamPeer searchFragmentPeer = (SearchStreamPeer) target;
                searchFragmentPeer.start();
                return;

            case 5:
                SearchStreamPeer3 searchFragmentPeer3 = (SearchStreamPeer3) target;
                searchFragmentPeer3.release();
                return;

            case 6:
                SquareInviteLinkPeer squareInviteLinkPeer = (SquareInviteLinkPeer) target;
                squareInviteLinkPeer.clock.subscribe(squareInviteLinkPeer.linkRepository, squareInviteLinkPeer.listener);
                return;
                

            case 7:
                ModerationFragmentPeer moderationFragmentPeer = (ModerationFragmentPeer) target;
                // While a load is already busy, the gesture does nothing here, so no second
                // pending-requests subscription is started.
                if (!moderationFragmentPeer.loadMoreState.busy) {
                    moderationFragmentPeer.listController.setRefreshing(true);
                    PendingRequestsDataProvider pendingRequestsDataProvider = moderationFragmentPeer.dataSource;
                    pendingRequestsDataProvider.subscriptions.subscribe(pendingRequestsDataProvider.squareState, pendingRequestsDataProvider.pendingRequestsCallback);
                }
                return;

            case 8:
                LoadMoreController loadMoreLayoutStatus = (LoadMoreController) target;
                // Only the refreshing indicator depends on the busy flag. The review subscription
                // below runs on every gesture, busy or not.
                if (!loadMoreLayoutStatus.networkState.busy) {
                    loadMoreLayoutStatus.listController.setRefreshing(true);
                }

                SquareReviewEmptyViewController emptyViewController = loadMoreLayoutStatus.cardFactory;
                emptyViewController.eventBus.subscribe(emptyViewController.reviewRepository, emptyViewController.reviewTypeCallback);
                return;

            case 9:
                RefreshablePeer refreshablePeer = (RefreshablePeer) target;
                // This branch only turns the indicator on while idle and starts no load itself.
                if (!refreshablePeer.loadState.busy) {
                    refreshablePeer.listController.setRefreshing(true);
                }
                return;

            case 10:
                SquareStreamFragmentPeer squareStreamPeer = (SquareStreamFragmentPeer) target;
                squareStreamPeer.reload();
                return;

            case 11:
                StreamViewManager viewManager = (StreamViewManager) target;
                // The localized loading message is announced before the stream is reset, so
                // accessibility users hear it as the refresh begins.
                viewManager.refreshLayout.announceForAccessibility(viewManager.context.getString(R.string.loading));
                ((StreamViewManager) target).resetStream();
                return;

            default:
                ((StreamViewController) target).resetPaging();
                return;
        }
    }

    /**
     * None of the constructors check that the kind matches the target type. That pairing is left
     * to the caller.
     */
    public DelegatingRunnable(CollexionStreamFragmentPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(CircleMembersFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(GunsNotificationsFragmentPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(ProfileStreamPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(SearchStreamPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(SearchStreamPeer3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(SquareInviteLinkPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(ModerationFragmentPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(LoadMoreController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(RefreshablePeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(SquareStreamFragmentPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(StreamViewManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingRunnable(StreamViewController target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
