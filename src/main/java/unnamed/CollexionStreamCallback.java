/*
 * Parses each present stream payload through the owner's eventBus into its collexion field, then
 * invalidates the owner's navigator. Absent data, errors and pending states are ignored, so the
 * last parsed value stays.
 */
package unnamed;

final class CollexionStreamCallback implements ResultObserver
{
    final CollexionDeleteMenuMixin owner;

    @Override
    public final void onNewData(final Object o) {
        final Optional2 optional = (Optional2) o;
        if (!optional.isPresent()) {
            return;
        }
        final CollexionDeleteMenuMixin owner = this.owner;
        owner.collexion = owner.eventBus.parse(((CacheableData) optional.get()).bytes);
        this.owner.navigator.invalidate();
    }

    @Override
    public final void onError(final Throwable t) {
    }

    @Override
    public final void onPending() {
    }

    CollexionStreamCallback(final CollexionDeleteMenuMixin owner) {
        super();
        this.owner = owner;
    }
}
