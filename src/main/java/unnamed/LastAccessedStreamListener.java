/*
 * Compares the stored last-accessed stream type with the mixin's current index. A stored zero with
 * a nonzero index writes the index back, and any other mismatch sends an event to the mixin's
 * view.
 */
package unnamed;

import java.math.BigInteger;

final class LastAccessedStreamListener implements ResultObserver {
    final LastAccessedStreamMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 result = (Optional2) obj;
        if (result.isPresent()) {
            // The bytes are read as a big-endian two's-complement number and cut to their low 32
            // bits. An empty array makes the BigInteger constructor throw NumberFormatException.
            int intValue = new BigInteger(((CacheableData) result.get()).bytes).intValue();
            // Example: stored 0 with index 3 writes 3, stored 2 with index 3 sends the event, and
            // stored 0 with index 0 does nothing.
            if (intValue == 0 && this.mixin.index != 0) {
                LastAccessedStreamMixin lastAccessedStreamMixin = this.mixin;
                FutureUtils2.addCallback(lastAccessedStreamMixin.postStore.storeBytes(SocialIntentHelper.getLastAccessedStreamTypeKey(lastAccessedStreamMixin.postId), StringResolver.intToBytes(this.mixin.index)), TraceWrappers.wrapCallback(new ActionCallback(16)), DirectExecutor.INSTANCE);
            } else if (intValue != this.mixin.index) {
                Events.send(PeerFactory.create(), this.mixin.view);
            }
        }
    }

    public LastAccessedStreamListener(LastAccessedStreamMixin lastAccessedStreamMixin) {
        this.mixin = lastAccessedStreamMixin;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onPending() {
    }
}
