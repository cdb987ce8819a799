/*
 * Keeps the frame square: both sides take the size the width spec allows, and the height spec is
 * not consulted.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);
        setMeasuredDimension(size, size);
    }
}
