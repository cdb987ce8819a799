package com.google.android.apps.plus.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The intents that open an installed app at a post's deep link, or the Play Store page that
 * installs it.
 */
public final class PlayStoreInstaller {

    private PlayStoreInstaller() {
    }

    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the deep link in the package; with no link, or none of the package's activities
     * taking it, the package's launcher activity. Null when the package has neither. The source
     * (such as "stream") goes with it as an extra.
     */
    public static Intent getContinueIntent(PackageManager packageManager, String packageName,
            String deepLink, String source) {
        Intent intent = null;
        if (!TextUtils.isEmpty(deepLink)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(packageName);
            if (packageManager.resolveActivity(intent, 0) == null) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = packageManager.getLaunchIntentForPackage(packageName);
        }
        if (intent != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }

    /** Whether the device has the Play Store, which the install intent opens. */
    public static boolean isPlayStoreInstalled(PackageManager packageManager) {
        return isPackageInstalled(packageManager, "com.android.vending");
    }

    public static Intent getInstallIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
