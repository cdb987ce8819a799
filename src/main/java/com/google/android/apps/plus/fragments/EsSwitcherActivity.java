/*
 * Base activity that, on API 11 and above, puts a tappable title in the action bar, and that shows
 * or hides a switcher fragment inside the switcher container. Whether the switcher is present,
 * found by its "switcher" tag, decides what the back key does, whether going home opens the
 * switcher, and which menu items updateMenu leaves visible. Subclasses provide
 * recreateTitlebarMenu.
 */
package com.google.android.apps.plus.fragments;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

public abstract class EsSwitcherActivity extends EsFragmentActivity {

    private TextView mActionBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Created only on Honeycomb and above. setClickableActionBarTitle touches it only
            // under the same version check.
            mActionBarTitle = new TextView(this);
            mActionBarTitle.setTextAppearance(this, R.style.EsActionBar_Title);
            mActionBarTitle.setClickable(true);
            mActionBarTitle.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Sets the title of the titlebar.
     *
     * @param image resource for the icon.
     * @param title the title string to be displayed in the title bar.
     */
    protected void setClickableActionBarTitle(int image, final String title,
            final EsAccount account) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                mActionBarTitle.setText(title);
                mActionBarTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the title goes home for the given account. With a null account
                        // the tap does nothing.
                        if (account != null) {
                            goHome(account);
                        }
                    }
                });
                actionBar.setCustomView(mActionBarTitle);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }
            mActionBarTitle.requestLayout();
        } else {
            // Older versions show the icon and title in the activity's own title bar instead.
            showTitlebar(true);
            setTitlebarTitle(image, title);
        }
    }

    public void toggleSwitcher() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The same slide animations apply whether the switcher is added or removed.
        ft.setCustomAnimations(R.anim.switcher_slide_in, R.anim.switcher_slide_out);

        View contentView = findViewById(R.id.switcher_container);
        if (contentView == null) {
            throw new IllegalStateException("No switcher container found!");
        }

        SwitcherFragment switcher = (SwitcherFragment) fm.findFragmentByTag("switcher");

        // Toggles the switcher: it is added when absent and removed when present.
        if (switcher == null) {
            switcher = new SwitcherFragment();
            ft.add(R.id.switcher_container, switcher, "switcher");
        } else {
            ft.remove(switcher);
        }
        // Commits even after the state has been saved, then runs the transaction at once so
        // isSwitcherShown sees the change immediately.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    protected boolean isSwitcherShown() {
        return getSupportFragmentManager().findFragmentByTag("switcher") != null;
    }

    @Override
    public void onBackPressed() {
        if (isSwitcherShown()) {
            toggleSwitcher();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void goHome(EsAccount account) {
        // The switcher opens only when goHomeToDestination returns false.
        if (!goHomeToDestination(account)) {
            toggleSwitcher();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_switcher_search: {
                Intent intent = Intents.getSearchActivityIntent(
                        this, getAccount(), "posts", null);
                startActivity(intent);
                handled = true;
                break;
            }
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     *  Updates the menu to consider whether the switcher is shown and which kind of menu it is.
     */
    protected void updateMenu(Menu menu, boolean actionBarPossible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On Honeycomb and above, an action bar is always assumed, whatever the caller passed.
            actionBarPossible = true;
        }
        boolean switcherShown = isSwitcherShown();
        // While the switcher shows, only the search item can stay visible, and only if an action
        // bar is possible. While it is hidden, search is hidden and the other items keep their
        // current visibility.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            switch (item.getItemId()) {
                case R.id.menu_switcher_search: {
                    item.setVisible(switcherShown && actionBarPossible);
                    break;
                }
                default: {
                    if (switcherShown) {
                        item.setVisible(false);
                    }
                    break;
                }
            }
        }
    }

    protected abstract void recreateTitlebarMenu();

}
