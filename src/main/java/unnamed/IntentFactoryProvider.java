package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents of the app's screens for an account; the app's module binds it in the
 * component registry.
 */
public interface IntentFactoryProvider {
    Intent createViewIntent(Context context, int accountId, String uri);

    Intent createLauncherIntent(Context context, int accountId);

    Intent createProfileIntent(Context context, int accountId, String profileId);

    Intent createPhotoViewIntent(Context context, int accountId, String photoId);

    /** The intent of a collection's screen. */
    Intent createIntent(Context context, int accountId, String collexionId);

    Intent createShareIntent(Context context, int accountId, String title, String url, String description);

    Intent createReportIntent(Context context, int count, GeneratedMessage request);
}
