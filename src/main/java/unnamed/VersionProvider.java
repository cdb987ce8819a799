package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The version code of the installed app, for error reports. */
public class VersionProvider {
  /** The app's version code, or -1 when the package can't be read. */
  public int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return -1;
    }
  }
}
