/*
 * Static helpers that read display information from a Context's resources and configuration. They
 * bucket the screen into a size class, return fixed dimensions and a large-screen flag, cap a
 * styled layout width on small screens, resolve a database file path, and pass binders through a
 * Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.IBinder;

import java.io.File;
import java.util.Collections;

/**
 * Utility class for managing various properties of user-facing display features, like screen size,
 * and the layout size.
 */
public final class DisplayUtil {

  public DisplayUtil() {
    Collections.emptyList();
    Collections.emptyList();
  }

  /**
   * Reads the binder stored under key; Bundle.getBinder returns null when the key is absent.
   */
  static IBinder getBinder(Bundle bundle, String key) {
    return bundle.getBinder(key);
  }

  public static void putBinder(Bundle bundle, String key, IBinder value) {
    bundle.putBinder(key, value);
  }

  /** Buckets the screen into a size class (2 = smallest .. 5 = standard) from its dp dimensions. */
  public static final int getScreenSizeClass(Context context) {
    // All three sizes below are in dp from the current Configuration, so results change with
    // rotation and multi-window.
    final android.content.res.Configuration configuration = context.getResources().getConfiguration();

    int smallestLayoutWidth = configuration.smallestScreenWidthDp;
    int currentLayoutHeight = configuration.screenHeightDp;
    int currentLayoutWidth = configuration.screenWidthDp;

    // Example traces: width 411, height 731, smallest 411 gives 3; width 320 gives 2; width 490,
    // height 700 gives 4 because 490 > 480 and 700 > 640; width 540 gives 4; smallest or current
    // width 800 gives 5.
    if (smallestLayoutWidth <= 600 && currentLayoutWidth <= 600) {
      if (currentLayoutWidth < 500
          && (currentLayoutWidth <= 480 || currentLayoutHeight <= 640)) {
        if (currentLayoutWidth >= 360) {
          return 3;
        }
        return 2;
      }
      return 4;
    }
    return 5;
  }

  public static final int getMinimumDimension(Context context) {
    return context.getResources().getDimensionPixelSize(R.dimen.bottomsheet_min_size);
  }

  public static final int getConstrainedLayoutWidth(Context context) {
    TypedArray styledAttributes =
        context.obtainStyledAttributes(null, Styleables.LAYOUT_PARAMS, R.attr.layoutParamsStyle, 0);
    // getLayoutDimension also accepts the special layout values such as match_parent (-1) and
    // wrap_content (-2). The 0 is the fallback when the attribute is unset.
    int layoutWidth =
        styledAttributes.getLayoutDimension(13, 0);

    // Calculate constrained width only on small screens.
    if (!isLargeScreen(context)) {
      Resources resources = context.getResources();
      int maxDimensionPixels =
          resources.getDimensionPixelSize(R.dimen.standard_max_layout_width_on_small_screen);
      // Math.min against a negative special value keeps that value, so match_parent or
      // wrap_content pass through uncapped.
      layoutWidth = Math.min(layoutWidth, maxDimensionPixels);
    }
    // TypedArray must be recycled once read; it is recycled only after its value has been copied
    // into layoutWidth.
    styledAttributes.recycle();

    return layoutWidth;
  }

  public static final boolean isLargeScreen(Context context) {
    return context.getResources().getBoolean(R.bool.is_large_screen);
  }

  public static final File getWorkDatabaseFile(Context context) {
    // getDatabasePath only builds the path inside the app's database directory; the file may not
    // exist yet.
    return context.getDatabasePath("androidx.work.workdb");
  }
}
