package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** How a media strip (MediaListener) spaces its items and what it draws over them when there are several. */
public final class MediaGridStyle {
    public final int mediaSpacing;
    /** A light shade over each item of a strip of several, so that the items stand apart. */
    public final Drawable mediaForeground;

    public MediaGridStyle(Resources resources) {
        mediaSpacing = resources.getDimensionPixelSize(R.dimen.album_photo_grid_spacing);
        mediaForeground = new ColorDrawable(0x14000000);
    }
}
