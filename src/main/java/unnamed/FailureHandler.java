/*
 * Failure callback whose behaviour depends on mode. Modes 0 and 1 format a message that names
 * target and the exception, for a failed flag registration or a failed commit. Any other mode
 * treats target as an Activity and opens a browsable view intent on AppLinks.BASE_URI, with the
 * app's version name added as a query parameter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class FailureHandler implements FailureCallback {

    /**
     * Any mode other than 0 or 1 casts target to Activity, so the String constructor must only be
     * paired with mode 0 or 1. FlagSuccessListener passes 1.
     */
    private final int mode;
    public final Object target;

    public FailureHandler(Activity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public FailureHandler(String target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception input) {
        switch (mode) {
            case 0: {
                Object target = this.target;
                String.format("Fail to register phenotypeflags for %s. %s", new Object[]{target, input});
                break;
            }
            case 1: {
                Object target = this.target;
                String.format("Committing phenotypeflags for %s failed. %s", new Object[]{target, input});
                break;
            }
            default: {
                Activity target = (Activity) this.target;
                Uri.Builder marketMobileUri = AppLinks.BASE_URI.buildUpon();
                // Stays "unknown" when the package lookup fails, so the link always carries a
                // version parameter.
                String versionName = "unknown";
                try {
                    int flags = 0;
                    versionName = target.getPackageManager().getPackageInfo(target.getPackageName(), flags).versionName;
                } catch (PackageManager.NameNotFoundException exception) {
                }

                marketMobileUri.appendQueryParameter("version", versionName);
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketMobileUri.build());
                // Opens the link as a separate task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Limits the intent to activities that declare they can be opened from a link.
                marketIntent.addCategory("android.intent.category.BROWSABLE");
                target.startActivity(marketIntent);
                break;
            }
        }
    }

}
