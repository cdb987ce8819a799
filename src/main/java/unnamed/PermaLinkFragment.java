package unnamed;

import android.os.Bundle;

import com.google.android.apps.plus.fragments.PhotoTileOneUpFragment;

/**
 * A photo's own page (its permalink, PhotoTilePickerOneUpActivity): the EsAccount screens'
 * PhotoTileOneUpFragment as its child, for the intent's "view_id" and "tile_id".
 */
public final class PermaLinkFragment extends PhotoChildHost {
    @Override
    protected android.support.v4.app.Fragment createChild(Bundle extras) {
        PhotoTileOneUpFragment child = new PhotoTileOneUpFragment();
        child.setArguments(extras);
        return child;
    }
}
