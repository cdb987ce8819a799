package unnamed;

import android.net.Uri;

/** Takes a uri to act on (OptionsSync's pending action). */
public interface UriConsumer {
    void accept(Uri uri);
}
