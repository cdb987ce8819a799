/*
 * Handles a click on any of the photos settings' check boxes by matching the preference key
 * against the activity's keys. The third box is stored only on the device, through
 * AccountSettings. The first, second, fourth, fifth and sixth boxes change the activity's loaded
 * PhotosSettings, after which the whole settings object is sent with EsService.savePhotosSettings.
 */
package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.settings.PhotosSettingsActivity;

/**
 * The photos settings' check boxes: the third is kept on the device for the account; the others
 * change the loaded settings, which are then sent to the server.
 */
public final class PhotosCheckboxClickListener implements Preference.OnPreferenceClickListener {
    private final PhotosSettingsActivity activity;

    public PhotosCheckboxClickListener(PhotosSettingsActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        // This is the box's state after the click, which is the value to store.
        Boolean checked = Boolean.valueOf(((CheckBoxPreference) preference).isChecked());
        AccountStatus account = activity.getAccount();
        // With no key or no account, nothing is stored and the click is reported as unhandled.
        if (key == null || account == null) {
            return false;
        }
        // The third box changes only the device's per-account option and is never sent to the
        // server.
        if (key.equals(PhotosSettingsActivity.getThirdCheckboxKey(activity))) {
            AccountSettings.setLocalPhotoOptionEnabled(activity, account.accountId, checked.booleanValue());
            return true;
        }
        PhotosSettings settings = PhotosSettingsActivity.getPhotosSettings(activity);
        // If the settings are not loaded yet, a server-side box cannot be saved, so the click is
        // reported as unhandled.
        if (settings == null) {
            return false;
        }
        if (key.equals(PhotosSettingsActivity.getFirstCheckboxKey(activity))) {
            settings.firstOption = checked;
        } else if (key.equals(PhotosSettingsActivity.getSecondCheckboxKey(activity))) {
            settings.secondOption = checked;
        } else if (key.equals(PhotosSettingsActivity.getFourthCheckboxKey(activity))) {
            settings.fourthOption = checked;
        } else if (key.equals(PhotosSettingsActivity.getFifthCheckboxKey(activity))) {
            settings.fifthOption = checked;
        } else if (key.equals(PhotosSettingsActivity.getSixthCheckboxKey(activity))) {
            settings.sixthOption = checked;
        } else {
            // An unknown key changes nothing and sends nothing.
            return false;
        }
        // The full settings object goes out, so changes to the other options are sent along with
        // this one.
        EsService.savePhotosSettings(activity, account.accountId, account.getAccountName(), settings);
        return true;
    }
}
