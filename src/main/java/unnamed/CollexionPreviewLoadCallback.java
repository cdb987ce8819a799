/*
 * Parses each present preview payload through the owner's previewLoader into collexionPreview,
 * then invalidates the menu host. Absent data, errors and pending states change nothing, so the
 * last loaded preview stays.
 */
package unnamed;

final class CollexionPreviewLoadCallback implements ResultObserver
{
    final CollexionMenuController owner;

    @Override
    public final void onNewData(final Object o) {
        final Optional2 optional = (Optional2) o;
        if (!optional.isPresent()) {
            return;
        }
        final CollexionMenuController owner = this.owner;
        owner.collexionPreview = owner.previewLoader.parseCard(((CacheableData) optional.get()).bytes);
        this.owner.menuHost.invalidate();
    }

    @Override
    public final void onError(final Throwable t) {}

    @Override
    public final void onPending() {}

    CollexionPreviewLoadCallback(final CollexionMenuController owner) {
        super();
        this.owner = owner;
    }
}
