package com.google.android.apps.plus.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.AvailabilityChecker;

/**
 * What the host's device carries beside what Robolectric gives, as a device with this app has:
 * the app's package is signed (Robolectric's packages carry no signature, so checkSignatures
 * answers "neither signed" even for the app itself), Play services is installed, and so is the
 * app that started a screen (installApp).
 */
public final class HostDevice {
  /** The app's certificate on the host: fixed bytes, the same on every run. */
  private static final String APP_CERTIFICATE = "686f7374";

  private HostDevice() {}

  public static void setUp(Context context) {
    ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
    packages.getInternalMutablePackageInfo(context.getPackageName()).signatures =
        new Signature[] {new Signature(APP_CERTIFICATE)};
    PackageInfo services = new PackageInfo();
    services.packageName = "com.google.android.gms";
    // The version that the app's own services check asks for.
    services.versionCode = AvailabilityChecker.VERSION;
    packages.installPackage(services);
  }

  /**
   * Installs another app, as Android has it: its application info (labelled by its package name)
   * and its icon, a plain placeholder. A screen that such an app starts (-Dlaunch.caller) shows them.
   */
  public static void installApp(Context context, String packageName) {
    PackageInfo app = new PackageInfo();
    app.packageName = packageName;
    Shadows.shadowOf(context.getPackageManager()).installPackage(app);
    Shadows.shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(0xff3f51b5));
  }
}
