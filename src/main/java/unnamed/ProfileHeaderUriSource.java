package unnamed;

import android.net.Uri;

/** The content uri whose observers are told when a profile's header changes. */
public interface ProfileHeaderUriSource {
    Uri getProfileHeaderUri();
}
