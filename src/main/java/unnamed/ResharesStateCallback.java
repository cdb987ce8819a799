/*
 * Applies loaded reshares state to the owning mixin and refreshes its menu.
 */
package unnamed;

class ResharesStateCallback implements ResultObserver {

    final DisableResharesMixin owner;

    public ResharesStateCallback(DisableResharesMixin owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable exception) {
    }

    @Override
    public final void onNewData(Object data) {
        Optional2 o = (Optional2) data;
        if (!o.isPresent()) {
            return;
        }
        owner.settings = owner.cacheLoader.parseCallerMessage((((CacheableData) o.get())).bytes);
        owner.menuEnabled = owner.settings.active;
        ProtoFlagRecord f = owner.settings.flag;
        // Unlike the comments state, the flag is copied without negation, and DEFAULT_INSTANCE
        // stands in for a missing record.
        owner.resharesDisabled = (f == null ? ProtoFlagRecord.DEFAULT_INSTANCE : f).enabled;
        // Invalidated after both fields are written, so the refreshed menu sees the new values.
        owner.eventBus.invalidate();
    }

    @Override
    public final void onPending() {
    }
}
