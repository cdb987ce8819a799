package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/** Describes the device (maker, model, Android version, screen), for a feedback report. */
public final class SystemInfo {
  private SystemInfo() {}

  public static String getDeviceInfo(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
        + " (SDK " + Build.VERSION.SDK_INT + "), " + metrics.widthPixels + "x" + metrics.heightPixels
        + " @" + metrics.densityDpi + "dpi";
  }
}
