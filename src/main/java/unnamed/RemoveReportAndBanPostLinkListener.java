/*
 * Handles a click on the link that RemoveReportAndBanPostCallback adds to a response message.
 * Inside a named trace, it sends an ActionOptionsEvent built from the link's URL to the mixin's
 * view. The trace is closed even if sending throws.
 */
package unnamed;

import android.text.style.URLSpan;

/**
 * {@link SpanListener} for the remove, report, and ban success message.
 */
public final class RemoveReportAndBanPostLinkListener implements SpanListener {
  public final RemoveReportAndBanPostCallback callback;

  public RemoveReportAndBanPostLinkListener(RemoveReportAndBanPostCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSpanClicked(URLSpan span) {
    RemoveReportAndBanPostCallback callback = this.callback;
    try (TraceSpan trace =
        callback
            .mixin
            .callbackTracer
            .startTrace("Post remove, report, and ban: success message link clicked")) {
      Events.send(
          ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(span.getURL())),
          callback.mixin.view);
    }
  }
}
