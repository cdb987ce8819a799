/*
 * Builds content URIs for flairs data by appending a fixed path to the EsProvider base URI, which
 * is read once at construction and reused by both getters.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.content.EsProvider;

public final class FlairsUriProvider implements FlairsUriSource {
    private final String baseUri;

    @Override
    public final Uri getFlairsSyncTimestampUri() {
        return Uri.parse(baseUri.concat("profile_mixed_flairs_sync_timestamp"));
    }

    @Override
    public final Uri getFlairsPreferenceUri() {
        return Uri.parse(baseUri.concat("flairs_preference"));
    }

    public FlairsUriProvider(Context context) {
        baseUri = EsProvider.getBaseUri(context);
    }
}
