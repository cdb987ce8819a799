/*
 * Receives data-subscription results for one SharePresenter, parses present results into its
 * menuState and then invalidates its eventBus; errors and pending states do nothing.
 */
package unnamed;

final class LoadCallback implements ResultObserver {

    final SharePresenter owner;
    @Override public final void onNewData(Object result) {
        Optional2 optional = (Optional2) result;
        // An empty result leaves menuState as it was and skips the invalidation.
        if (!optional.isPresent()) return;
        SharePresenter p = owner;
        p.menuState = p.accountContext.parse(((CacheableData) optional.get()).bytes);
        owner.eventBus.invalidate();
    }

    public LoadCallback(SharePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onPending() {
    }
}
