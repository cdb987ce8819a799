package unnamed;

import com.google.android.libraries.social.collexions.impl.SlidingTabLayout;

/**
 * The squares home tabs' listener: a tapped tab becomes the account's stored active tab
 * ("square_home_page_active_tab", that SquaresHomeFragment opens on), as the fragment also stores
 * it when its state is saved. Nothing is stored without an account.
 */
public final class SquaresHomeTabListener implements SlidingTabLayout.TabSelectedListener {
    private final SquaresHomePeer peer;

    public SquaresHomeTabListener(SquaresHomePeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onTabSelected(int position) {
        TabPreferences prefs = peer.prefs;
        AccountStore store = (AccountStore) prefs.accountStore;
        int accountId = ((ProfileData) prefs.accountProvider).accountId;
        if (store.isAccountPresent(accountId)) {
            PreferencesEditor editor = store.getAccountInfo(accountId);
            editor.putInt("square_home_page_active_tab", position);
            editor.commit();
        }
    }
}
