/*
 * Declares a View that implements Resettable and overrides reset, measurement and drawing. Its
 * only constructor is private, so no code outside this class can create an instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * A placeholder view.
 */
public final class PlaceholderView extends View implements Resettable {
    private PlaceholderView(Context context) {
        super(context);
    }

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        throw null;
    }
}
