package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.google.android.apps.plus.settings.PhotosSettingsActivity;

/** The photos settings' explanation entries: open the help page about finding one's face in photos. */
public final class PhotosLabelClickListener implements Preference.OnPreferenceClickListener {
    private final PhotosSettingsActivity activity;

    public PhotosLabelClickListener(PhotosSettingsActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(PhotosSettingsActivity.getFindMyFaceUrl(activity))));
        return true;
    }
}
