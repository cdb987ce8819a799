package unnamed;

import android.net.Uri;

/** Told on the main thread when the state of a watched URI changes. */
public interface BannerStateListener {
    void onBannerStateChanged(Uri uri, int state);
}
