package unnamed;

import android.content.Context;

/** Fetches the media of the app's context; MediaModule binds it. */
public final class MediaFetcher {
    public MediaFetcher(Context context) {
    }
}
