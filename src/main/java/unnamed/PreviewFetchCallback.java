package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class PreviewFetchCallback implements MixinFutureCallback {

  /**
   * Marks the link preview as failed and clears the queried URL.
   */
  @Override
  public final void onFailure(Object p, Throwable thr) {
    // State 4 is PREVIEW_LOADED_ERROR; the error travels with the event before the URL is cleared.
    this.state.previewState = 4;
    Events.send(new PreviewEventImpl(thr), this.state.fragment);
    this.state.queriedUrl = "";
  }

  /**
   * Marks the link preview as loading.
   */
  @Override
  public final void onPending(Object p) {
    // State 2 is PREVIEW_LOADING.
    this.state.previewState = 2;
    Events.send(PreviewEvent.create(), this.state.fragment);
  }

  /**
   * Stores the parsed link preview response.
   */
  @Override
  public final void onSuccess(Object p, Object result) {
    // The result is parsed with the mixin's extension registry before state 3 (loaded) is set, so
    // listeners see the response.
    this.state.linkPreviewResponse = (ResponseMessage) ((ProtoParsers.InternalDontUse) result).getMessage(
        ResponseMessage.DEFAULT_INSTANCE, this.state.extensionRegistry);
    this.state.previewState = 3;
    Events.send(PreviewEvent.create(), this.state.fragment);
  }

  public PreviewFetchCallback(LinkPreviewMixin state) {
    this.state = state;
  }

  final LinkPreviewMixin state;
}
