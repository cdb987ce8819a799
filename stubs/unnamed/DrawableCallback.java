// Stand-in for a Material progress drawable that fades its colour in and out (Material components,
// not fetched): MultiAnimatorListener case 1 moves it along its animation.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawableCallback extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawableState state = new DrawableState();

    /** The colour of state at fraction of its animation: its own colour at that share of its alpha. */
    public static void updateColor(float fraction, DrawableState state) {
        int alpha = Math.round(((state.color >>> 24) & 0xff) * fraction);
        state.drawnColor = (alpha << 24) | (state.color & 0xffffff);
    }

    /** Takes state, at fraction of its animation, as the one to draw. */
    public void applyTransformation(float fraction, DrawableState state, boolean animate) {
        state.fraction = fraction;
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(state.drawnColor);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
