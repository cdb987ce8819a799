/*
 * Handles taps on the link span in the success message by sending an ActionOptionsEvent, built
 * from the link's URL, to the presenter's root view inside a trace span.
 */
package unnamed;

import android.text.style.URLSpan;

public final class SuccessMessageLinkListener implements SpanListener {
  public final DeleteReportAndBlockCallback callback;

  @Override
  public final void onSpanClicked(URLSpan urlSpan) {
    DeleteReportAndBlockCallback deleteReportAndBlockCallback = callback;
    TraceSpan envelopeSpan = deleteReportAndBlockCallback.presenter.undoListenerFactory.startTrace("Comment delete, report, and block: success message link clicked");
    try {
      // The trace span is closed on both paths, and a close failure is added as suppressed to the
      // original exception.
      Events.send(ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(urlSpan.getURL())), deleteReportAndBlockCallback.presenter.rootView);
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  public SuccessMessageLinkListener(DeleteReportAndBlockCallback callback) {
    this.callback = callback;
  }
}
