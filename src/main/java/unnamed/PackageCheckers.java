package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an installed app may be handed the viewer's account: an app counts as trusted
 * when it is installed and signed with the same certificate as this app.
 */
public final class PackageCheckers {
    private static PackageCheckers instance;

    private final Context context;

    private PackageCheckers(Context context) {
        this.context = context;
    }

    public static synchronized PackageCheckers getInstance(Context context) {
        if (instance == null) {
            instance = new PackageCheckers(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isPackageTrusted(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        return ViewUtils2.compareSignatures(packageManager, context.getPackageName(), packageName)
                == PackageManager.SIGNATURE_MATCH;
    }
}
