package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;

/**
 * The layout values that every stream album (StreamAlbumViewGroup) shares: the smallest side a
 * media item is shown at (64 dp) and the interpolator of the caption's fades.
 */
public final class StreamLayoutConfig {
    private static StreamLayoutConfig instance;
    public final int minMediaSize;
    public final TimeInterpolator interpolator = new DecelerateInterpolator();

    private StreamLayoutConfig(Context context) {
        minMediaSize = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public static synchronized StreamLayoutConfig getInstance(Context context) {
        if (instance == null) {
            instance = new StreamLayoutConfig(context);
        }
        return instance;
    }
}
