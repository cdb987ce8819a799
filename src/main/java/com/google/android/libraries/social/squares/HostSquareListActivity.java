/*
 * Hosts the squares list fragment, asking it to refresh when it is created. Adds a toolbar item
 * that starts the activity returned by AvatarUtils.newIntent for the current account.
 */
package com.google.android.libraries.social.squares;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AvatarUtils;
import unnamed.Fragment;
import unnamed.HostFragmentActivity;
import unnamed.NavigationTarget;
import unnamed.SquaresListContentFragment;
import unnamed.ToolbarConfig;

public class HostSquareListActivity extends HostFragmentActivity {
    private SquaresListContentFragment squareListFragment;

    @Override
    protected final Fragment createFragment() {
        Bundle args = new Bundle();
        // The "refresh" flag is set to true every time the fragment is created.
        args.putBoolean("refresh", true);
        squareListFragment = new SquaresListContentFragment();
        squareListFragment.setArguments(args);
        return squareListFragment;
    }

    @Override
    public final void onSetupToolbar(ToolbarConfig toolbar) {
        super.onSetupToolbar(toolbar);
        // The same item id is checked in onOptionsItemSelected; any other id falls through to the
        // superclass.
        toolbar.showMenuItem(2131559955);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 2131559955) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(AvatarUtils.newIntent(this, getAccountId(), null));
        return true;
    }

    @Override
    public final NavigationTarget getNavigationTarget() {
        // The field is set only in createFragment, so the result is HOME until that has run and
        // SQUARE_HOME afterwards.
        if (this.squareListFragment != null) {
            return NavigationTarget.SQUARE_HOME;
        }
        return NavigationTarget.HOME;
    }
}
