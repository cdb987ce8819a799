/*
 * Each getter returns a new Uri built on the one base with Uri.withAppendedPath, so the base
 * string is parsed only in the constructor. Fixed endpoints add one segment, while getCxnUri,
 * getOwnerUri and getFollowersUri add a fixed segment and then the caller's string.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.content.EsProvider;

/**
 * Builds every collexion URI under one base, the app provider's "cxns/" path, parsed once.
 */
public final class CollexionUris implements CollexionUriProvider {
    private final Uri baseUri;

    public CollexionUris(Context context) {
        // "cxns/" is joined to the provider's base string before parsing; getCollexionsUri returns
        // this base itself.
        baseUri = Uri.parse(EsProvider.getBaseUri(context).concat("cxns/"));
    }

    @Override
    public final Uri getCollexionsUri() {
        return baseUri;
    }

    @Override
    public final Uri getBannerColorsUri() {
        return Uri.withAppendedPath(baseUri, "collexionBannerColors");
    }

    @Override
    public final Uri getBannerStockPhotosUri() {
        return Uri.withAppendedPath(baseUri, "collexionBannerStockPhotos");
    }

    @Override
    public final Uri getEditorUri() {
        return Uri.withAppendedPath(baseUri, "editor");
    }

    @Override
    public final Uri getCxnUri(String s) {
        // For an id "abc" the result is the base followed by "cxn/abc"; owner and followers URIs
        // nest the same way.
        return Uri.withAppendedPath(Uri.withAppendedPath(baseUri, "cxn"), s);
    }

    @Override
    public final Uri getOwnerUri(String s) {
        return Uri.withAppendedPath(Uri.withAppendedPath(baseUri, "owner"), s);
    }

    @Override
    public final Uri getFollowersUri(String s) {
        return Uri.withAppendedPath(Uri.withAppendedPath(baseUri, "followers"), s);
    }

    @Override
    public final Uri getMyUri() {
        return Uri.withAppendedPath(baseUri, "my");
    }

    @Override
    public final Uri getMyVisibleUri() {
        return Uri.withAppendedPath(baseUri, "myvisible");
    }
}
