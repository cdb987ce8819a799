package unnamed;

import android.content.Context;
import android.net.Uri;

/** The app's UriSource: the web address of the app's pages (PlusUrlPolicy's base URL). */
public final class PlusUriSource implements UriSource {
    private final Context context;

    public PlusUriSource(Context context) {
        this.context = context;
    }

    @Override
    public Uri getUri() {
        return Uri.parse(new PlusUrlPolicy().getBaseUrl());
    }
}
