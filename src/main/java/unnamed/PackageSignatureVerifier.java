package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's package signature verification (a sign-in/services check that is not
 * rebuilt): a package is trusted when it is a system package or is signed with the same
 * certificate as this app.
 */
public final class PackageSignatureVerifier {
    private static PackageSignatureVerifier instance;
    private final Context context;

    private PackageSignatureVerifier(Context context) {
        this.context = context;
    }

    public static synchronized PackageSignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new PackageSignatureVerifier(context.getApplicationContext());
        }
        return instance;
    }

    public PackageSignature getPackageSignature(String packageName) {
        return new PackageSignature(packageName);
    }

    /** The signature of one package, checked on verify. */
    public final class PackageSignature {
        public final String packageName;

        PackageSignature(String packageName) {
            this.packageName = packageName;
        }

        /** Throws SecurityException unless the package is trusted. */
        public void verify() {
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                        || packageManager.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new SecurityException("Package not installed: " + packageName);
            }
            throw new SecurityException("Package signature not trusted: " + packageName);
        }
    }
}
