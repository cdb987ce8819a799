/*
 * Handles preparing a create-comment request. Pending shows the progress dialog; failure dismisses
 * it, logs at severe and shows a message bar. Success parses the prepared DownloadRequest, sends
 * it over RPC and hands the future to the callback registry with submitCallback, which then
 * handles the send itself. The progress dialog stays up across that handoff because this success
 * path never dismisses it.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class PrepareRequestCallback implements MixinFutureCallback {
    final CreateCommentFragmentPeer peer;

    public PrepareRequestCallback(CreateCommentFragmentPeer createCommentFragmentPeer) {
        this.peer = createCommentFragmentPeer;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void voidR = (Void) obj;
        this.peer.dismissProgress();
        Utils.logWithCause(CreateCommentFragmentPeer.logger.atSevere(), "Fail to prepare create comment request.", "com/google/android/apps/plus/comments/tiktok/CreateCommentFragmentPeer$PrepareRequestCallback", "onFailure", '\u0336', "CreateCommentFragmentPeer.java", th);
        MessageBar.make(this.peer.editText, 2132017848, 0).show();
    }

    @Override
    public final void onPending(Object obj) {
        Void voidR = (Void) obj;
        this.peer.showProgress();
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void voidR = (Void) obj;
        ProtoParsers.InternalDontUse protoParsers$InternalDontUse = (ProtoParsers.InternalDontUse) obj2;
        CreateCommentFragmentPeer createCommentFragmentPeer = this.peer;
        // Parsed against DownloadRequest.DEFAULT_INSTANCE with textProvider as the extension
        // registry.
        DownloadRequest request = (DownloadRequest) protoParsers$InternalDontUse.getMessage(DownloadRequest.DEFAULT_INSTANCE, this.peer.textProvider);
        CallbackRegistry callbackRegistrar = createCommentFragmentPeer.callbackRegistrar;
        ExtensionHandle rpcClient = createCommentFragmentPeer.rpcChannel;
        RpcRequest options = new RpcRequest();
        // The call runs inside a trace span named RPC:CommentsCreate that is attached to the
        // future and closed on both paths.
        ScopedResource span = TraceSection.begin("RPC:CommentsCreate");
        ChainedFuture future;
        try {
            Object stub = rpcClient.stub;
            Descriptor requestType = DownloadRequest.descriptor;
            Descriptor responseType = CreateCommentResponse.RPC_RESPONSE;
            future = ((Descriptor) stub).call(options, requestType, responseType, request);
            span.attach(future);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        span.close();
        callbackRegistrar.listen(FutureKeys.forProtoFuture(future), createCommentFragmentPeer.submitCallback);
    }
}
