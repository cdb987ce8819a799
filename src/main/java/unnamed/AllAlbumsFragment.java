package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;

/**
 * The albums grid of the account that the screen's intent names ("account_id"): its arguments
 * get that account, and the intent's extras (the person, picker and crop modes), before the grid
 * reads them.
 */
public class AllAlbumsFragment extends HostedAllAlbumsTileFragment {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.containsKey("account")) {
            arguments.putAll(HostedPhotoChild.arguments(activity, activity.getIntent().getExtras()));
        }
    }
}
