package unnamed;

import android.widget.LinearLayout;

/** The size of one item of a media strip (MediaListener): its width, spacing included, and height. */
public final class MediaLayoutParams extends LinearLayout.LayoutParams {
    public MediaLayoutParams(int width, int height) {
        super(width, height);
    }
}
