/*
 * Menu-item action whose behavior is fixed by the kind passed at construction: kind 0 opens the
 * about screen with privacy and terms links, and any other kind opens the settings screen for the
 * current account count.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.social.settings.about.AboutSettingsActivity;

public final class AboutLinkClickHandler implements ActivityAction {
    private final int kind;

    @Override
    public final boolean run(Activity activity) {
        // Kind 0 returns false only when FlagUtils.isEnabled() is true, which leaves the click
        // unhandled; otherwise it launches the about screen and returns true.
        boolean z = true;
        switch (this.kind) {
            case 0:
                if (FlagUtils.isEnabled()) {
                    z = false;
                } else {
                    Intent intent = new Intent(activity, AboutSettingsActivity.class);
                    intent.putExtra("privacy_uri", "https://policies.google.com/privacy");
                    // The terms link ends with the UI locale, read from Configuration.locale
                    // before API 24 and from the first entry of getLocales() on 24 and later.
                    intent.putExtra("terms_uri", "https://plus.google.com/up/tosrp?hl=" + (Build.VERSION.SDK_INT < 24 ? activity.getResources().getConfiguration().locale.toString() : activity.getResources().getConfiguration().getLocales().get(0).toString()));
                    activity.startActivity(intent);
                }
                return z;
            default:
                activity.startActivity(IntentFactory.createSettingsIntent(activity, ComponentRegistry.get(activity, AccountStateSource.class).getCount()));
                return true;
        }
    }

    public AboutLinkClickHandler(int i) {
        this.kind = i;
    }
}
