package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/** Shows a screen's content fragment in its container, in place of the one there. */
public final class FragmentContainerHelper {
    private final FragmentActivity activity;
    private final int containerId;

    public FragmentContainerHelper(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void showFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
