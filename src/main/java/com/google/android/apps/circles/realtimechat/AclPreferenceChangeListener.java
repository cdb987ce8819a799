/*
 * Maps a preference's new string value to one of three ACL settings and sends it through a
 * SetAclTask built on the account's RealTimeChat bunch client. Every path returns true, so the
 * preference keeps the new value even when it isn't a string or isn't recognised.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.Context;
import android.preference.Preference;

import com.google.android.apps.circles.realtimechat.tasks.SetAclTask;

public class AclPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    private static final int ACL_SETTING_ANYONE = 1;
    private static final int ACL_SETTING_EXTENDED_CIRCLES = 2;
    private static final int ACL_SETTING_MY_CIRCLES = 3;

    private RealTimeChat mRealTimeChat;

    public AclPreferenceChangeListener(Account account, Context context) {
        mRealTimeChat = RealTimeChat.getInstanceForAccount(account, context);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Non-string values are ignored, but the change is still accepted.
        if (newValue instanceof String) {
            int aclSetting;
            String string = (String) newValue;
            if (string.equals("ACL_SETTING_ANYONE")) {
                aclSetting = ACL_SETTING_ANYONE;
            } else if (string.equals("ACL_SETTING_MY_CIRCLES")) {
                aclSetting = ACL_SETTING_MY_CIRCLES;
            } else if (string.equals("ACL_SETTING_EXTENDED_CIRCLES")) {
                aclSetting = ACL_SETTING_EXTENDED_CIRCLES;
            } else {
                // -1 marks a value that matched none of the exact, case-sensitive names, so no
                // task is created.
                aclSetting = -1;
            }
            if (aclSetting != -1) {
                Log.i("Changing acl to " + newValue);
                SetAclTask task = new SetAclTask(mRealTimeChat.getBunchClient(), aclSetting);
                task.execute();
            } else {
                Log.w("Invalid ACL value (" + string + ")");
            }
        }
        return true;
    }
}
