/*
 * The link handling runs inside a trace span that is closed whether sending succeeds or throws. If
 * closing fails during an exception, that error is added as suppressed.
 */
package unnamed;

import android.text.style.URLSpan;

/**
 * Turns a clicked link in the success message into an action-options event sent to the listener's
 * view.
 */
public final class SuccessMessageLinkListener2
        implements SpanListener {
    public final RemoveReportAndBanCallback presenter;

    public SuccessMessageLinkListener2(RemoveReportAndBanCallback removeReportAndBanCallback) {
        presenter = removeReportAndBanCallback;
    }

    @Override
    public final void onSpanClicked(URLSpan uRLSpan) {
        RemoveReportAndBanCallback callback = presenter;
        TraceSpan traceSpan = callback.listener.listenerWrapper.startTrace("Comment remove, report, and ban: success message link clicked");
        try {
            String url = uRLSpan.getURL();
            // The span's URL becomes a keyed request carried inside the options event.
            ActionOptionsEvent actionOptionsEvent = ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(url));
            // A handler listening for ActionOptionsEvent on that view, as CommentActionPresenter
            // does for its default type, can resolve and dispatch it.
            Events.send(actionOptionsEvent, callback.listener.view);
        } catch (Throwable throwable) {
            try {
                traceSpan.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceSpan.close();
    }
}
