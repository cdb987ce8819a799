/*
 * Feeds PostEditMixin's canEdit flag from a cached data block: present data is parsed into
 * toggles, while absent data, errors and pending states change nothing.
 */
package unnamed;

class AccountLoadListener implements ResultObserver {
    final PostEditMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 dataBlockOptional = (Optional2) obj;
        if (!dataBlockOptional.isPresent()) {
            return;
        }

        ToggleOptions togglesOfAccount =
                this.mixin.clientConfig.parseToggles(((CacheableData) dataBlockOptional.get()).bytes);
        // Only the active toggle is used, and canEdit is one of the four conditions
        // PostEditMixin.onCreateOptionsMenu checks before adding the edit item.
        this.mixin.canEdit = togglesOfAccount.active;
        this.mixin.eventBus.invalidate();
    }

    public AccountLoadListener(PostEditMixin postEditMixin) {
        this.mixin = postEditMixin;
    }

    @Override
    public final void onError(Throwable ignored) {
    }

    @Override
    public final void onPending() {
    }
}
