/*
 * Each onCreate makes a fresh PreferenceStore tied back to this fragment. When the activity is
 * created, the fragment finds its ListView, restores a screen that was set earlier from the saved
 * "settings:preferences" bundle, and binds it to the list. A screen set later is bound at once by
 * setPreferenceScreen, but only while the list exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.libraries.social.settings.PreferenceScreen;

/**
 * A fragment that shows a preference screen in the list view of its layout, with the store that
 * the screen's values are kept in, and that restores the screen's state saved under
 * "settings:preferences".
 */
public class PreferenceHost extends Fragment {
    public PreferenceStore preferenceStore;
    public ListView listView;
    private PreferenceScreen preferenceScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(getActivity());
        preferenceStore.owner = this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        // With no root view, listView stays null, so neither this method nor setPreferenceScreen
        // binds anything.
        listView = root == null ? null : (ListView) root.findViewById(android.R.id.list);
        if (preferenceScreen != null) {
            if (savedInstanceState != null) {
                Bundle container = savedInstanceState.getBundle("settings:preferences");
                if (container != null) {
                    // This runs only when both the saved state and its bundle exist, so a fresh
                    // start skips restoring.
                    preferenceScreen.restoreHierarchyState(container);
                }
            }
            if (listView != null) {
                preferenceScreen.bind(listView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the list means a screen set after the view is gone is stored but not bound to
        // the old list.
        listView = null;
        super.onDestroyView();
    }

    public final PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    public final void setPreferenceScreen(PreferenceScreen screen) {
        preferenceScreen = screen;
        if (listView != null) {
            screen.bind(listView);
        }
    }
}
