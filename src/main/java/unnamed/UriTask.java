package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * The background step of opening a link outside the web view: gives the URI string that the
 * owner's callback opens.
 */
public final class UriTask implements Callable {
    private final Object owner;
    private final Uri uri;
    private final int type;

    public UriTask(PlusWebViewClient owner, Uri uri, int type) {
        this.owner = owner;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public final Object call() {
        // Only case 1 exists: the link opens as it stands.
        return this.uri.toString();
    }
}
