package unnamed;

import android.os.Bundle;

import com.google.android.apps.plus.fragments.PhotoTileOneUpFragment;

/**
 * The photo one-up of the photo screens (HostPhotoOneUpActivity): the EsAccount screens'
 * PhotoTileOneUpFragment as its child, for the intent's "view_id" and "tile_id".
 */
public final class PhotoOneUpFragment extends PhotoChildHost {
    @Override
    protected android.support.v4.app.Fragment createChild(Bundle extras) {
        PhotoTileOneUpFragment child = new PhotoTileOneUpFragment();
        child.setArguments(extras);
        return child;
    }
}
