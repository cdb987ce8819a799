/*
 * Keeps the mixin's translate state and enabled flag in step with incoming settings data, and
 * invalidates the event bus only when one of them changes.
 */
package unnamed;

final class TranslationSettingsObserver implements ResultObserver {
    final TranslatePostMixin mixin;

    public TranslationSettingsObserver(TranslatePostMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onError(Throwable throwable) {
        TranslatePostMixin mixin = this.mixin;
        // An error disables translation, and the bus is invalidated only if translation was
        // enabled before.
        if (mixin.translateEnabled) {
            mixin.translateEnabled = false;
            mixin.eventBus.invalidate();
        }
    }

    @Override
    public final void onNewData(Object result) {
        Optional2 optional2 = (Optional2) result;
        // An empty result leaves the mixin unchanged.
        if (optional2.isPresent()) {
            SyncStatus syncStatus = this.mixin.postsApi.parseUnitMessage(((CacheableData) optional2.get()).bytes);
            int i = StringUtils.decodeState(syncStatus.retryCount);
            // A decoded state of 0 is replaced by 1, so translateState is never 0 after an update
            // here.
            int state = i != 0 ? i : 1;
            boolean enabled = syncStatus.synced;
            TranslatePostMixin mixin = this.mixin;
            // Unchanged values skip invalidation, which avoids redundant refreshes on repeated
            // identical data.
            if (state != mixin.translateState || enabled != mixin.translateEnabled) {
                mixin.translateState = state;
                mixin.translateEnabled = enabled;
                mixin.eventBus.invalidate();
            }
        }
    }

    @Override
    public final void onPending() {
    }
}
