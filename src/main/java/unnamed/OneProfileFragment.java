package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.fragments.StreamListFragment;

/**
 * The page of OneProfileActivity: the posts of the person that the screen shows (its
 * "extra_gaia_id" argument), in the stream fragment that the profile screen's posts tab shows,
 * for the screen's account. A person without a gaia id has no posts to fetch: the stream shows
 * empty.
 */
public final class OneProfileFragment extends PhotoChildHost {
    @Override
    protected Fragment createChild(Bundle extras) {
        Intent intent = new Intent().putExtras(extras);
        String gaiaId = extras.getString("extra_gaia_id");
        if (gaiaId != null) {
            intent.putExtra("gaia_id", gaiaId);
        } else {
            intent.putExtra("show_empty_stream", true);
        }
        return new StreamListFragment(intent, true);
    }
}
