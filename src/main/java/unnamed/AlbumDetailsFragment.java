package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.fragments.AlbumViewFragment;

/** The photos of one album (AlbumDetailsActivity): the album's grid, from the screen's extras. */
public class AlbumDetailsFragment extends PhotoChildHost {
    @Override
    protected Fragment createChild(Bundle extras) {
        return new AlbumViewFragment(new Intent().putExtras(extras));
    }
}
