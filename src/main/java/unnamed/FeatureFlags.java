package unnamed;

import android.content.Context;

/**
 * The flags of one feature: the account's flag store seen under the feature's name.
 */
public class FeatureFlags {
  public final FlagStore store;
  public final String feature;

  public FeatureFlags(FlagStore store, String feature) {
    this.store = store;
    this.feature = feature;
  }

  /**
   * Whether contact reads take the photo uri. No flag store of this build sets it, so it reads as
   * unset: off.
   */
  public static boolean isPhotoUriEnabled(Context context) {
    return false;
  }

  /**
   * Whether OptionsSync reads its store again when the server has none of the options asked for;
   * unset in this build, so off.
   */
  public static boolean isOptionsReloadEnabled(Context context) {
    return false;
  }

  /** Whether contact reads take the lookup key; unset in this build, so off. */
  public static boolean isLookupKeyEnabled(Context context) {
    return false;
  }

  /**
   * Whether the client context sent with notification requests lists the system tray keys
   * (LazyInitLock.buildClientContext); unset in this build, so off.
   */
  public static boolean isEnabled() {
    return false;
  }
}
