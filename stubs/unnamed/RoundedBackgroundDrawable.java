// Stand-in for the rounded-rectangle background of androidx.cardview's CardView (AndroidX, not
// fetched): a fill of the card's colour with rounded corners.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float radius;
    private ColorStateList color = ColorStateList.valueOf(0);

    public RoundedBackgroundDrawable(float radius) {
        this.radius = radius;
    }

    /** The fill colour, by the drawable's state. */
    public void setColor(ColorStateList color) {
        this.color = color == null ? ColorStateList.valueOf(0) : color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color.getColorForState(getState(), color.getDefaultColor()));
        bounds.set(getBounds());
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return color.isStateful();
    }

    /**
     * Returns true whenever the colour list is stateful, even if the colour is unchanged;
     * CardView's RoundRectDrawable returns true only on a change.
     */
    @Override
    protected boolean onStateChange(int[] state) {
        return color.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
