package unnamed;

import android.content.Intent;

/**
 * Opens a screen from a fragment: the destination id names the screen that the intent starts
 * (ids such as R.id.square_members_list_fragment), the intent is started from the fragment.
 */
public final class FragmentNavigator {
    private final Fragment fragment;

    public FragmentNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    public void navigate(int destinationId, Intent intent) {
        fragment.startActivity(intent);
    }
}
