/*
 * Shows one account preference whose click goes to a listener holding this activity, and builds
 * the confirmation dialog with id 0, whose two buttons report to one shared listener.
 */
package com.google.android.apps.plus.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.AccountDialogClickListener;
import unnamed.AccountPreferenceClickListener;
import unnamed.BasePreferenceActivity;

public class AccountSettingsActivity extends BasePreferenceActivity {
    /**
     * Static, so the key string is read from resources once per process and reused by later
     * instances.
     */
    private static String accountPreferenceKey = null;
    private DialogInterface.OnClickListener dialogClickListener = new AccountDialogClickListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (accountPreferenceKey == null) {
            accountPreferenceKey = getString(2131297214);
        }
        addPreferencesFromResource(2131165185);
        findPreference(accountPreferenceKey).setOnPreferenceClickListener(new AccountPreferenceClickListener(this));
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle bundle) {
        switch (id) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(2131298148);
                builder.setMessage(2131298150);
                builder.setPositiveButton(2131297147, this.dialogClickListener);
                // Both buttons share one listener, which tells them apart by the button argument
                // Android passes to onClick.
                builder.setNegativeButton(2131297148, this.dialogClickListener);
                return builder.create();
            default:
                // Any other id gets no dialog.
                return null;
        }
    }
}
