/*
 * Builds the profile header content URI by appending a fixed path to the EsProvider base URI read
 * once at construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.content.EsProvider;

public final class ProfileHeaderUriProvider implements ProfileHeaderUriSource {
    private final String baseUri;

    @Override
    public final Uri getProfileHeaderUri() {
        return Uri.parse(baseUri.concat("profile_header"));
    }

    public ProfileHeaderUriProvider(Context context) {
        baseUri = EsProvider.getBaseUri(context);
    }
}
