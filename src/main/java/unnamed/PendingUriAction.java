package unnamed;

import android.net.Uri;

/** An action left to run on a uri: handler takes uri when it is due. */
public final class PendingUriAction {
    public final UriConsumer handler;
    public final Uri uri;

    public PendingUriAction(UriConsumer handler, Uri uri) {
        this.handler = handler;
        this.uri = uri;
    }
}
