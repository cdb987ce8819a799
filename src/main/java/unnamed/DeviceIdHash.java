package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Get a hash code for the current Android device ID, 0 reserved for unknown devices.
 */
public final class DeviceIdHash {
  public static final int hash;

  static {
    // Runs once, when the class is first loaded; with no context then, the hash stays 0 for the
    // process lifetime.
    Context context = AppContextHolder.context;
    int hashCode = 0;
    if (context != null) {
      String androidId = Settings.Secure.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
      if (androidId != null) {
        // Math.abs of Integer.MIN_VALUE stays negative, so the result is not always positive.
        hashCode = Math.abs(androidId.hashCode());
        // A real ID hashing to 0 is moved to 1, keeping 0 for unknown devices.
        if (hashCode == 0) {
          hashCode = 1;
        }
      }
    }
    hash = hashCode;
  }
}
