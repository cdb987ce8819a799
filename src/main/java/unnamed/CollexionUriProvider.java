package unnamed;

import android.net.Uri;

/**
 * The content URIs of the collexion data: the tasks mark their state and notify changes on them,
 * and the loaders watch them. A change under getCollexionsUri reaches every URI below it.
 */
public interface CollexionUriProvider {
    Uri getCollexionsUri();

    Uri getBannerColorsUri();

    Uri getBannerStockPhotosUri();

    Uri getEditorUri();

    Uri getCxnUri(String collexionId);

    Uri getOwnerUri(String ownerId);

    Uri getFollowersUri(String collexionId);

    Uri getMyUri();

    Uri getMyVisibleUri();
}
