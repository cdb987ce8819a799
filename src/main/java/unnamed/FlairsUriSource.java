package unnamed;

import android.net.Uri;

/** The content uris whose observers are told when a profile's flairs change. */
public interface FlairsUriSource {
    Uri getFlairsSyncTimestampUri();

    Uri getFlairsPreferenceUri();
}
