package com.google.android.apps.plus.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.AvailabilityChecker;

/**
 * What the host's device carries beside what Robolectric gives, as a device with this app has:
 * the app's package is signed (Robolectric's packages carry no signature, so checkSignatures
 * answers "neither signed" even for the app itself), and Play services is installed.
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
}
