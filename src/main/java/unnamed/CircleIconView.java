/*
 * Draws a round View: the oval ShapeDrawable is stretched over the whole view on each draw, then
 * an optional icon is centred on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

/**
 * A circle's icon: a filled circle in the circle's colour (its paint), with the icon drawn in
 * the middle of it.
 */
public final class CircleIconView extends View {
    public final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    public Drawable icon;

    public CircleIconView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        circle.setBounds(0, 0, width, height);
        circle.draw(canvas);
        if (icon != null) {
            // The icon is drawn at its intrinsic size, or half the view if it has none, capped at
            // the view. For example, a 64-pixel icon in a 48-pixel view is 48 wide with left 0,
            // while a 24-pixel one gets left (48-24)/2 = 12.
            int iconWidth = Math.min(icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : width / 2, width);
            int iconHeight = Math.min(icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : height / 2, height);
            int left = (width - iconWidth) / 2;
            int top = (height - iconHeight) / 2;
            icon.setBounds(left, top, left + iconWidth, top + iconHeight);
            icon.draw(canvas);
        }
    }
}
