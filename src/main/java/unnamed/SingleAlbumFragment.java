package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.fragments.HostedSingleAlbumTileFragment;

/**
 * The photos of one album in a grid: the EsAccount screens' album tiles of the screen's
 * "cluster_id" (with its "hide_header", "auth_key" and picker extras).
 */
public class SingleAlbumFragment extends PhotoChildHost {
    @Override
    protected Fragment createChild(Bundle extras) {
        Fragment child = new HostedSingleAlbumTileFragment();
        child.setArguments(extras);
        return child;
    }
}
