/*
 * Sets CategoriesFragmentPeer.enabled from a boolean decoded from cached bytes. An absent result,
 * errors and pending states leave the previous value.
 */
package unnamed;

final class FlagObserver implements ResultObserver {
    final CategoriesFragmentPeer owner;

    FlagObserver(CategoriesFragmentPeer peer) {
        owner = peer;
    }

    @Override
    public final void onError(Throwable obj) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onNewData(Object result) {
        if (!((Optional2) result).isPresent()) {
            return;
        }
        owner.enabled = SquareUtils.bytesToBoolean(((CacheableData) ((Optional2) result).get()).bytes);
    }
}
