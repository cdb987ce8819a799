/*
 * Draws a list marker in a paragraph's leading margin. The marker is the text "1." when style is
 * 1; otherwise it is a filled circle at level 1, an outlined circle at other levels up to 2, and a
 * filled square at deeper levels. All sizes are kept in scaled pixels and converted with the
 * system font scale on every call, so the margin follows the user's text size. getLeadingMargin
 * gives the width of one level, and drawLeadingMargin multiplies it to shift markers for nested
 * levels. copy and isSameAs let callers duplicate the span or match it against a plain BulletSpan.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.UpdateLayout;
import android.util.DisplayMetrics;

public final class CustomBulletSpan extends BulletSpan implements UpdateLayout, CopyableSpan {
    public final int style;
    public final int level;
    /**
     * These three sizes are in scaled pixels and are only turned into pixels through toPixels.
     */
    private int bulletRadius;
    private int indentWidth;
    private int textGap;

    public CustomBulletSpan() {
        this(0, 1);
    }

    public CustomBulletSpan(int style, int level) {
        this.style = style;
        this.level = level;
        // Defaults worked through getLeadingMargin: at scaledDensity 2.0 the margin is round(2 ×
        // (26 + 2 + 2 + 10)) = 80 px.
        this.bulletRadius = 2;
        this.indentWidth = 26;
        this.textGap = 10;
    }

    public CustomBulletSpan(CustomBulletSpan other) {
        this.style = other.style;
        this.level = other.level;
        this.bulletRadius = other.bulletRadius;
        this.indentWidth = other.indentWidth;
        this.textGap = other.textGap;
    }

    @Override
    public CopyableSpan copy() {
        return new CustomBulletSpan(this);
    }

    @Override
    public boolean isSameAs(Object other) {
        if (other instanceof CustomBulletSpan) {
            CustomBulletSpan customSpan = (CustomBulletSpan) other;
            return style == customSpan.style && level == customSpan.level;
        }
        // A plain BulletSpan counts as the same only when this span has the no-argument defaults
        // of style 0 and level 1.
        return other instanceof BulletSpan && style == 0 && level == 1;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        int spanStart = ((Spanned) text).getSpanStart(this);
        // Only the line where this span begins gets a marker, so wrapped continuation lines of the
        // same paragraph stay blank.
        if (spanStart == start) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

            float scaledDensity = metrics.scaledDensity;

            int indentPx = toPixels(scaledDensity, indentWidth);

            int alignX = 0;
            if (level > 0) {
                // Example at density 2 and level 3: margin = 80 × 2 = 160 px. For dir ≤ 0
                // (right-to-left) it is measured back from the layout width. alignX then moves the
                // marker from x to that position.
                int margin = getLeadingMargin(true) * (level - 1);
                if (dir <= 0) {
                    margin = layout.getWidth() - margin;
                }
                if (x != margin) {
                    alignX = margin - x;
                }
            }

            if (style == 1) {
                // Right-aligns "1." so it ends indent plus gap from the aligned start. At density
                // 2, textWidth = 20 + 52 = 72 px, and drawing begins at 72 minus the measured
                // width of "1.".
                float textWidth = toPixels(scaledDensity, textGap) + indentPx;
                float number = paint.measureText("1.");
                canvas.drawText("1.", x + (alignX + (dir * (textWidth - number))), baseline, paint);
            } else {
                // The Paint is shared with text drawing, so its style and stroke width are saved
                // here and put back after the marker is drawn.
                Paint.Style origPaintStyle = paint.getStyle();
                float origStrokeWidth = paint.getStrokeWidth();
                paint.setStrokeWidth(toPixels(scaledDensity, 1));
                int scaledBulletRadiusPx = toPixels(scaledDensity, bulletRadius);
                // The circle centre sits one radius past the indent. At density 2 this is 52 + 4 =
                // 56 px from the aligned start, in direction dir.
                float cx = x + (alignX + (dir * (indentPx + scaledBulletRadiusPx)));
                float cy = (top + bottom) / 2.0f;
                if (level <= 2) {
                    paint.setStyle(level == 1? Paint.Style.FILL: Paint.Style.STROKE);
                    // On hardware-accelerated canvases the bullet is drawn as a slightly larger path.
                    if (canvas.isHardwareAccelerated()) {
                        Path circle = new Path();
                        circle.addCircle(0.0f, 0.0f, scaledBulletRadiusPx * 1.2f, Path.Direction.CW);
                        canvas.save();
                        canvas.translate(cx, cy);
                        canvas.drawPath(circle, paint);
                        canvas.restore();
                    } else {
                        canvas.drawCircle(cx, cy, scaledBulletRadiusPx, paint);
                    }
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    // The square starts at cx and has sides 2.4 times the radius, centred
                    // vertically on the line.
                    canvas.drawRect(cx, cy - scaledBulletRadiusPx * 1.2f, cx + scaledBulletRadiusPx * 2.4f, cy + scaledBulletRadiusPx * 1.2f, paint);
                }
                paint.setStyle(origPaintStyle);
                paint.setStrokeWidth(origStrokeWidth);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float scaledDensity = metrics.scaledDensity;

        // One level's margin is the indent plus the bullet diameter plus the gap, all scaled
        // together before rounding.
        return toPixels(scaledDensity, indentWidth + (bulletRadius + bulletRadius) + textGap);
    }

    private static int toPixels(float density, int size) {
        return Math.round(density * size);
    }
}
