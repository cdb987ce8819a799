package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The constructors of ApproveAndPromoteDialogPeer that nothing calls (its other roles: a streamz
 * logger holder and a request source/sink pairing), kept here until a caller and their missing
 * types appear.
 */
public final class ApproveAndPromoteDialogPeerUnbuilt {
    public final Object resolver;
    public final Object arguments;
    public final Object host;

    public ApproveAndPromoteDialogPeerUnbuilt(Context context) {
        EventLogger eventLogger = new EventLogger(context, "STREAMZ_ONEGOOGLE_ANDROID", null);
        this.resolver = new CopyOnWriteArrayList<>();
        this.arguments = eventLogger;
        this.host = "STREAMZ_ONEGOOGLE_ANDROID";
    }

    public ApproveAndPromoteDialogPeerUnbuilt(RequestSource requestSource, RequestSink requestSink, Runnable runnable) {
        this.arguments = requestSource;
        this.host = requestSink;
        this.resolver = runnable;
    }
}
