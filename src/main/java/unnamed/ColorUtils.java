package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Reads the colour scheme the device shows (dark or light), for a feedback report. */
public final class ColorUtils {
  private ColorUtils() {}

  public static String getColorScheme(Context context) {
    int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return nightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
  }
}
