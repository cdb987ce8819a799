package unnamed;

import android.content.Context;

/**
 * The transport that the proto-encoded log events go out through (ProtoEncoderFactory makes it
 * for its context). A plain stand-in: the log service it feeds is not part of this app, so it
 * holds the context and sends nothing.
 */
public final class EventTransport {
    public final Context context;

    public EventTransport(Context context) {
        this.context = context;
    }
}
