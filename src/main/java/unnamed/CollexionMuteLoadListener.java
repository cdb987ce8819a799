/*
 * Passes loaded data to a CollexionMuteMenuMixin: a present result is parsed into the owner's
 * collexion and the owner's navigator is invalidated, while errors and pending states are ignored.
 */
package unnamed;

final class CollexionMuteLoadListener implements ResultObserver {
    final CollexionMuteMenuMixin owner;

    public CollexionMuteLoadListener(CollexionMuteMenuMixin owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        // An empty result leaves the owner's current collexion unchanged.
        if (optional.isPresent()) {
            this.owner.collexion = this.owner.eventBus.parseCard(((CacheableData) optional.get()).bytes);
            this.owner.navigator.invalidate();
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onPending() {
    }
}
