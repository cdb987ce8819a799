/*
 * Async step that, in mode 0, records a close action for a square subscription once the previous
 * stage yields a value. A null input returns an immediate null future. Otherwise the close action
 * is built from the mixin's context and forceRefresh, its bytes are written under the subscribe
 * key for ownerId, and the write's outcome goes to a callback. Any other mode throws.
 */
package unnamed;

import android.content.Context;

public final class SquareRequestFunction implements AsyncFunction {
    private final int mode;
    public final Object payload;
    public final boolean forceRefresh;
    public final String ownerId;

    public SquareRequestFunction(SquareSwitchSubscriptionMixin deleteSquareCallbackOwner, boolean forceRefresh, String ownerId, int mode) {
        this.mode = mode;
        this.payload = deleteSquareCallbackOwner;
        this.forceRefresh = forceRefresh;
        this.ownerId = ownerId;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        switch (this.mode) {
            case 0:
                {
                    Object payload = this.payload;
                    boolean forceRefresh = this.forceRefresh;
                    String ownerId = this.ownerId;
                    ListenableFuture result;
                    if (object == null) {
                        result = FutureUtils2.immediateFuture(null);
                    } else {
                        SquareSwitchSubscriptionMixin deleteSquareCallbackOwner = (SquareSwitchSubscriptionMixin) payload;
                        GeneratedMessage squareActionRequest = SquareActionBuilder.buildCloseAction(deleteSquareCallbackOwner.context, forceRefresh);
                        // The returned future does not wait for this write: the store's future is
                        // only watched by the callback on the direct executor, and a null future
                        // is returned at once.
                        Futures2.addCallback(deleteSquareCallbackOwner.dataStore.storeBytes(SquareUtils.getSquareSubscribeKey(ownerId), squareActionRequest.toByteString()),
                                TraceWrappers.wrapCallback(new ActionCallback(13)), DirectExecutor.INSTANCE);
                        result = FutureUtils2.immediateFuture(null);
                    }
                    return result;
                }
            default:
                throw new IllegalStateException("Unknown mode " + this.mode);
        }
    }
}
