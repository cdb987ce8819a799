package unnamed;

import android.content.Context;

import com.google.android.apps.plus.content.EsAvatarData;

/**
 * Avatar sizes in pixels. The sizes are the avatar size categories (0: tiny, 1: small, 2: medium,
 * 3: large); where a caller names none, an avatar is shown at the medium size.
 */
public final class DimensionUtils {
  private DimensionUtils() {
  }

  /** The side in pixels of an avatar of the size category. */
  public static int toPixels(Context context, int sizeCategory) {
    return EsAvatarData.getAvatarSizeInPx(context, sizeCategory);
  }

  public static int getAvatarSize(Context context) {
    return EsAvatarData.getMediumAvatarSize(context);
  }

  /** The size that avatar bitmaps are reshaped to. */
  public static int getDefaultSize(Context context) {
    return getAvatarSize(context);
  }

  /** The size that avatar images of a people list are loaded at. */
  public static int getImageSize(Context context) {
    return getAvatarSize(context);
  }
}
