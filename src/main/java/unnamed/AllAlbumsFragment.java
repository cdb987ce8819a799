package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;

/**
 * The albums grid of the account that the screen's intent names ("account_id"): its arguments
 * get that account before the grid reads them.
 */
public class AllAlbumsFragment extends HostedAllAlbumsTileFragment {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.containsKey("account")) {
            Bundle given = new Bundle();
            given.putInt("account_id", activity.getIntent().getIntExtra("account_id", -1));
            arguments.putAll(HostedPhotoChild.arguments(activity, given));
        }
    }
}
