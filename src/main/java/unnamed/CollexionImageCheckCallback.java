/*
 * Sets the owner's hasImage flag from cached data: true only when the bytes are non-empty and
 * SquareUtils.bytesToBoolean accepts them. Absent data leaves the flag unchanged, and errors and
 * pending states are ignored.
 */
package unnamed;

final class CollexionImageCheckCallback implements ResultObserver
{
    final CollexionPreviewController owner;

    @Override
    public final void onNewData(final Object o) {
        final Optional2 optional = (Optional2) o;
        if (!optional.isPresent()) {
            return;
        }
        final byte[] bytes = ((CacheableData) optional.get()).bytes;
        this.owner.hasImage = (bytes.length > 0 && SquareUtils.bytesToBoolean(bytes));
    }

    @Override
    public final void onError(final Throwable t) {}

    @Override
    public final void onPending() {}

    CollexionImageCheckCallback(final CollexionPreviewController owner) {
        super();
        this.owner = owner;
    }
}
