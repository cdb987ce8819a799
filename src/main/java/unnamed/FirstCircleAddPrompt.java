package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.FirstCircleAddDialog;

/**
 * The explanation that the follow flow shows before a first add to circles (FirstCircleAddDialog):
 * once per install, as a child dialog of the screen that follows.
 */
public final class FirstCircleAddPrompt {
    public boolean shouldShowFirstTime(Context context, int accountId) {
        return FirstCircleAddDialog.needToShow(context);
    }

    /** Shows the dialog under tag with the follow's extras, unless one is already shown. */
    public void showDialog(Fragment host, int accountId, String tag, Bundle extras) {
        if (host.getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        Context context = host.getContext();
        FirstCircleAddDialog dialog = new FirstCircleAddDialog();
        dialog.setArguments(extras);
        dialog.show(host.getChildFragmentManager(), tag);
        Resources resources = context.getResources();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(resources.getString(R.string.first_circle_picker_alert_shown_key), true)
                .apply();
    }
}
