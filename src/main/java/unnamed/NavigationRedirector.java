/*
 * Maps a uri, its card metadata and an optional regex match to an Intent for execute to launch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;

public interface NavigationRedirector {

    Intent redirect(ProfileData profileData, Uri uri, CardMetadata cardMetadata, Matcher matcher);
}
