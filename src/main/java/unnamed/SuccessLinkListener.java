package unnamed;

import android.text.style.URLSpan;

/**
 * Sends a clicked link of the remove, report and ban success message as an ActionOptionsEvent from
 * the listener's view.
 */
public final class SuccessLinkListener implements SpanListener {
  public final RemoveReportAndBanCallback callback;

  public SuccessLinkListener(RemoveReportAndBanCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSpanClicked(URLSpan urlSpan) {
    CommentRemoveReportAndBanEventListener listener = callback.listener;
    TraceSpan span = listener.listenerWrapper.startTrace("Comment remove, report, and ban: success message link clicked");
    try {
      // The span closes whether or not sending the event throws.
      Events.send(ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(urlSpan.getURL())), listener.view);
    } catch (Throwable e) {
      try {
        span.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    span.close();
  }
}
