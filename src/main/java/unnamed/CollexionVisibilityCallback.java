/*
 * Shows or hides the owner's contentView from cached data. The view is VISIBLE (0) only when a
 * payload is present, non-empty and accepted by SquareUtils.bytesToBoolean; otherwise it is GONE
 * (8). Absent data therefore hides the view, whereas the other preview callbacks skip absent data.
 */
package unnamed;

final class CollexionVisibilityCallback implements ResultObserver
{
    final CollexionPreviewController owner;

    @Override
    public final void onNewData(final Object o) {
        final Optional2 optional = (Optional2) o;
        int n;
        if (!optional.isPresent()) {
            n = 0;
        }
        else {
            final byte[] bytes = ((CacheableData) optional.get()).bytes;
            n = (bytes.length > 0 && SquareUtils.bytesToBoolean(bytes) ? 1 : 0);
        }
        final CollexionPreviewController owner = this.owner;
        int visibility = 0;
        if (true != (n != 0)) {
            visibility = 8;
        }
        owner.contentView.setVisibility(visibility);
    }

    @Override
    public final void onError(final Throwable t) {}

    @Override
    public final void onPending() {
    }

    CollexionVisibilityCallback(final CollexionPreviewController owner) {
        super();
        this.owner = owner;
    }
}
