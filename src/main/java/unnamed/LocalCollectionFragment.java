package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.fragments.HostedCameraRollTileFragment;

/** The photos on the device (the camera roll) of the screen's account. */
public class LocalCollectionFragment extends PhotoChildHost {
    @Override
    protected Fragment createChild(Bundle extras) {
        Fragment child = new HostedCameraRollTileFragment();
        child.setArguments(extras);
        return child;
    }
}
