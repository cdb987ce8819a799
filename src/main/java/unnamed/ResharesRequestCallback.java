/*
 * Stores parsed reshares cache data on the owning mixin. Only a present value is parsed; errors
 * and pending states are ignored.
 */
package unnamed;

class ResharesRequestCallback implements ResultObserver {

    final DisableResharesMixin owner;

    public ResharesRequestCallback(DisableResharesMixin owner) {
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
        // The value's bytes replace owner.settingsHelper on every new present value.
        owner.settingsHelper = owner.cacheLoader.parseCacheMessage((((CacheableData) o.get())).bytes);
    }

    @Override
    public final void onPending() {
    }
}
