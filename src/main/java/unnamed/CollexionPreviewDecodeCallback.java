/*
 * Decodes the cached entity payload for a collection and stores its formatted title on the owning
 * CollexionPreviewController. Absent or empty payloads are skipped, so the previous title stays.
 * The entity's filter text is formatted through the owner's imageLoader, falling back to the
 * default text when the filter is unset.
 */
package unnamed;

final class CollexionPreviewDecodeCallback implements ResultObserver
{
    final CollexionPreviewController owner;

    @Override
    public final void onNewData(final Object o) {
        final Optional2 optional = (Optional2) o;
        if (!optional.isPresent()) {
            return;
        }
        final byte[] bytes = ((CacheableData) optional.get()).bytes;
        if (bytes.length == 0) {
            return;
        }
        final ContentRequest entity = CacheDataParser.parseEntity(bytes);
        final CollexionPreviewController owner = this.owner;
        final TextFormatter imageLoader = owner.imageLoader;
        final TextValue2 filter = entity.filter;
        owner.title = imageLoader.format(filter == null ? TextValue2.DEFAULT_INSTANCE : filter);
    }

    @Override
    public final void onError(final Throwable t) {}

    @Override
    public final void onPending() {}

    CollexionPreviewDecodeCallback(final CollexionPreviewController owner) {
        super();
        this.owner = owner;
    }
}
