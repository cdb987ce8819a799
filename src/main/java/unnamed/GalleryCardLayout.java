package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The gallery card of the media picker's grid: a layout as tall as it is wide, like the grid's other cells. */
public final class GalleryCardLayout extends LinearLayout {
    public GalleryCardLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
