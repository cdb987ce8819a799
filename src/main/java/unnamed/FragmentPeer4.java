/*
 * Pairs two objects, peer and context, whose types depend on the constructor; the tracing
 * constructor stores a click handler factory as context.
 */
package unnamed;

import android.content.Context;

public final class FragmentPeer4 {
    public final Object peer;
    public final Object context;

    /**
     * Configures the stream (provider tag, status listener, scrolling off, few-minute cache,
     * new-data policy 3) and only then forces a reload, after every setting is applied.
     */
    public FragmentPeer4(Context context, StreamViewManager stream, StatusViewController statusViewController, FeedRequestFunction feedRequestFunction) {
        this.context = context;
        this.peer = stream;
        stream.setStreamProviderTag(feedRequestFunction);
        stream.setStatusListener(statusViewController);
        stream.disableScroll();
        stream.cachePolicy = DurationUnit.FEW_MINUTES;
        stream.initialNewDataPolicy = 3;
        stream.forceReload();
    }

    public FragmentPeer4(TracingContext context, ClickHandlerFactory clickHandlerFactory) {
        this.peer = context;
        this.context = clickHandlerFactory;
    }
}
