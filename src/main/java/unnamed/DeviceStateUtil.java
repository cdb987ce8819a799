package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** The device's state as the stats samples record it. */
public final class DeviceStateUtil {
  private DeviceStateUtil() {
  }

  /** Whether the device is ready to interact with the user (its screen on). */
  public static boolean isInteractive(Context context) {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return powerManager != null && powerManager.isInteractive();
  }
}
