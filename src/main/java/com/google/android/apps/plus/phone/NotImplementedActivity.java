/*
 * Shows a placeholder screen with a fixed layout and offers a way back that depends on the
 * platform: from Honeycomb up, the action bar's home arrow finishes the activity, while older
 * devices get a custom title bar whose label click goes home for the account in the intent.
 */
package com.google.android.apps.plus.phone;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;

/**
 * The screen we show in place of a real screen for menu items that are not yet implemented in this
 * version.
 */
public class NotImplementedActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.not_implemented_activity);

        // The action bar only exists from Honeycomb on, so older releases fall back to the title
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar();
            setTitlebarTitle(R.drawable.ic_menu_home, getString(R.string.app_name));
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        // The account comes from the "account" extra and is null if the caller did not set it.
        final EsAccount account = (EsAccount) getIntent().getParcelableExtra("account");
        goHome(account);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Any other item falls through and returns false, so it is left to other handlers.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
        }

        return handled;
    }

}
