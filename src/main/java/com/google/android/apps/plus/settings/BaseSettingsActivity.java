package com.google.android.apps.plus.settings;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.google.android.apps.plus.content.EsAccount;

/**
 * The base of the settings screens of one account (the {@link EsAccount} ones): a preference
 * screen opened for the account in its "account" extra, with the ringtone pickers' summaries.
 */
public abstract class BaseSettingsActivity extends PreferenceActivity {

    /** The account that the screen was opened for, or null. */
    protected EsAccount getAccountFromIntent() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    /** The account that the screen shows: by default the one that it was opened for. */
    protected EsAccount getAccount() {
        return getAccountFromIntent();
    }

    /**
     * Lets a master switch (where the screen shows one) stand for the check box: it shows the
     * box's state, and turning it asks the box's change listener as a tap on the box would.
     * Without a switch the box stays the control.
     */
    protected void hookMasterSwitch(CompoundButton masterSwitch,
            final CheckBoxPreference preference) {
        if (masterSwitch == null) {
            return;
        }
        masterSwitch.setChecked(preference.isChecked());
        masterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked == preference.isChecked()) {
                    return;
                }
                Preference.OnPreferenceChangeListener listener =
                        preference.getOnPreferenceChangeListener();
                if (listener == null || listener.onPreferenceChange(preference, checked)) {
                    preference.setChecked(checked);
                } else {
                    button.setChecked(preference.isChecked());
                }
            }
        });
    }

    /**
     * The title of the ringtone that value (a ringtone address; null: the one stored under key)
     * names, or null where it names none. A given preference shows the title as its summary.
     */
    protected String getRingtoneName(Preference preference, String key, String value) {
        if (value == null) {
            value = PreferenceManager.getDefaultSharedPreferences(this).getString(key, null);
        }
        if (TextUtils.isEmpty(value)) {
            if (preference != null) {
                preference.setSummary(null);
            }
            return null;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(value));
        String name = ringtone != null ? ringtone.getTitle(this) : null;
        if (preference != null) {
            preference.setSummary(name);
        }
        return name;
    }

    /** Shows the title of the ringtone that is picked for the key, as the picker's summary. */
    protected class RingtonePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        private final String mKey;
        private String mValue;

        public RingtonePreferenceChangeListener(String key, String value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            String value = (String) newValue;
            if (!TextUtils.equals(mValue, value)) {
                mValue = value;
                getRingtoneName(preference, mKey, value);
            }
            return true;
        }
    }
}
