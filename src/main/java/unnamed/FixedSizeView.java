/*
 * A view that reports its public width and height fields as its measured size, whatever the parent
 * allows.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class FixedSizeView extends View {
    public int width;
    public int height;

    public FixedSizeView(Context context) {
        super(context, null, 0);
    }

    /**
     * The fields must be set before the measure pass; both default to 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }
}
