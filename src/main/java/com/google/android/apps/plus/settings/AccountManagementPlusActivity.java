/*
 * Supplies the Plus-specific parts of the shared account-management screen: its active-account
 * key, a preference layout loaded only outside restricted builds, an options menu with feedback
 * and help items, and the launch of the main settings screen for a chosen account.
 */
package com.google.android.apps.plus.settings;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.plus.R;

import unnamed.AvatarUtils;
import unnamed.BaseAccountManagementActivity;
import unnamed.BuildFlags;
import unnamed.FeedbackLauncher;

public class AccountManagementPlusActivity extends BaseAccountManagementActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_settings_menu, menu);
        // Hidden here, while PhotosSettingsActivity makes the item with this same id visible.
        menu.findItem(2131560067).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 2131559937:
                FeedbackLauncher.launch(this);
                return true;
            case 2131559938:
                Intent intent = new Intent("android.intent.action.VIEW", AvatarUtils.getHelpUri(this, "plus_settings"));
                // FLAG_ACTIVITY_NEW_DOCUMENT is the former FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the
                // help page is cleared from this task when the task is reset.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(intent);
                return true;
            default:
                // Any other item is left to the base class.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected final String getActiveAccountKey() {
        return "active-plus-account";
    }

    @Override
    protected final void setupPreferences() {
        // In a restricted build this method adds no preferences at all.
        if (!BuildFlags.isRestrictedBuild()) {
            addPreferencesFromResource(2131165188);
        }
    }

    @Override
    protected final void openAccountSettings(int accountId) {
        Intent intent = new Intent(this, MainSettingsPlusActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra("account_id", accountId);
        // Unlike the photos screen, a title string resource id is passed along with the account
        // id; both screens start with request code 2.
        intent.putExtra("title_res_id", R.string.home_menu_settings);
        startActivityForResult(intent, 2);
    }
}
