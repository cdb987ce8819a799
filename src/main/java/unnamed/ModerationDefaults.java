/*
 * Forwards every intent request to whichever IntentFactoryProvider the component registry binds
 * for the given context. Nothing is cached: each call looks the provider up again, passes its
 * arguments through unchanged and returns that provider's intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The intent factory that moderation uses when its component binds none: each intent comes from
 * the IntentFactoryProvider that the app's module binds for the context it is asked with.
 */
public final class ModerationDefaults implements IntentFactoryProvider {
    private ModerationDefaults() {}

    /**
     * The constructor is private, so instances come only from here; each call makes a new
     * instance, and instances hold no state.
     */
    public static IntentFactoryProvider create() {
        return new ModerationDefaults();
    }

    /**
     * The provider is looked up on each call with the caller's context, so calls with different
     * contexts may reach different bound providers.
     */
    private static IntentFactoryProvider bound(Context context) {
        return ComponentRegistry.get(context, IntentFactoryProvider.class);
    }

    @Override
    public Intent createViewIntent(Context context, int accountId, String uri) {
        return bound(context).createViewIntent(context, accountId, uri);
    }

    @Override
    public Intent createLauncherIntent(Context context, int accountId) {
        return bound(context).createLauncherIntent(context, accountId);
    }

    @Override
    public Intent createProfileIntent(Context context, int accountId, String profileId) {
        return bound(context).createProfileIntent(context, accountId, profileId);
    }

    @Override
    public Intent createPhotoViewIntent(Context context, int accountId, String photoId) {
        return bound(context).createPhotoViewIntent(context, accountId, photoId);
    }

    @Override
    public Intent createIntent(Context context, int accountId, String collexionId) {
        return bound(context).createIntent(context, accountId, collexionId);
    }

    @Override
    public Intent createShareIntent(Context context, int accountId, String title, String url, String description) {
        return bound(context).createShareIntent(context, accountId, title, url, description);
    }

    /**
     * As in the other methods, count and request are passed on as given; no check is made here.
     */
    @Override
    public Intent createReportIntent(Context context, int count, GeneratedMessage request) {
        return bound(context).createReportIntent(context, count, request);
    }
}
