/*
 * Handles a tap on a linked member name. Inside a trace it turns the span's URL and the account
 * name into an account-chooser URI, wraps it in a keyed request and sends it as an event from the
 * peer's messageView. The trace is closed on both paths, and any close error is added as
 * suppressed to the original one.
 */
package unnamed;

import android.text.style.URLSpan;

public final class UrlSpanClickHandler2 implements SpanListener {
    public final String accountName;
    public final TracingContext tracer;
    public final MemberLeaveWarningPeer peer;

    public UrlSpanClickHandler2(MemberLeaveWarningPeer fragmentPeer, TracingContext paramTracingContext, String accountName) {
        this.peer = fragmentPeer;
        this.tracer = paramTracingContext;
        this.accountName = accountName;
    }

    @Override
    public final void onSpanClicked(URLSpan span) {
        final MemberLeaveWarningPeer fragmentPeer = this.peer;
        TracingContext tracer = this.tracer;
        String accountName = this.accountName;
        TraceSpan trace = tracer.startTrace("synchronizedMemberLeaveWarning: span clicked");
        try {
            String url = span.getURL();
            Events.send(ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(MediaHelper.createAccountChooserUri(accountName, url).toString())), fragmentPeer.messageView);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        trace.close();
    }
}
