/*
 * Measures its height from the font metrics of whichever lines have text, and records where the
 * last present line lies during that same pass, so actionBounds holds the texts as of the latest
 * measure. Drawing fills the band by the active flag, then stacks the lines in the same order,
 * each ellipsized to the padded width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

/**
 * The caption along the bottom of a stream album (StreamAlbumViewGroup): a title line and an
 * optional subtitle line over a dark band, darker while active (after a click on the media).
 * actionBounds is where the last line lies, the "view all" text, which the album covers with its
 * button.
 */
public final class CaptionOverlayView extends View {
    public String title;
    public String subtitle;
    public final Rect actionBounds = new Rect();
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inset on every side in pixels: 8dp, so 16 px at density 2.
     */
    private final int padding;
    private boolean active;

    public CaptionOverlayView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        padding = (int) (8 * density);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(16 * density);
        subtitlePaint.setColor(0xFFDDDDDD);
        subtitlePaint.setTextSize(13 * density);
    }

    public final void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    /** Drops the texts, for a reused album. */
    public final void clear() {
        title = null;
        subtitle = null;
        active = false;
        actionBounds.setEmpty();
        // Alpha and visibility go back to fully shown, whatever an earlier use set.
        setAlpha(1.0f);
        setVisibility(VISIBLE);
    }

    private static int lineHeight(Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The ascent is negative, so this is the full line height: an ascent of -30 and a descent
        // of 8 give 38.
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Padding, the present lines and padding are summed. At padding 16 with line heights 38
        // and 30 this gives 100; with both texts empty it gives 32.
        int height = padding;
        int titleTop = height;
        if (!TextUtils.isEmpty(title)) {
            height += lineHeight(titlePaint);
        }
        int subtitleTop = height;
        if (!TextUtils.isEmpty(subtitle)) {
            height += lineHeight(subtitlePaint);
        }
        height += padding;
        // The bounds cover the subtitle if it has text, else the title, at the full text width and
        // one line high; with neither text they are empty.
        if (!TextUtils.isEmpty(subtitle)) {
            actionBounds.set(padding, subtitleTop, padding + (int) subtitlePaint.measureText(subtitle), subtitleTop + lineHeight(subtitlePaint));
        } else if (!TextUtils.isEmpty(title)) {
            actionBounds.set(padding, titleTop, padding + (int) titlePaint.measureText(title), titleTop + lineHeight(titlePaint));
        } else {
            actionBounds.setEmpty();
        }
        // resolveSize keeps the summed height unless the parent's spec caps or fixes it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawColor(active ? 0xCC000000 : 0x80000000);
        int width = getWidth() - 2 * padding;
        int y = padding;
        if (!TextUtils.isEmpty(title)) {
            CharSequence line = TextUtils.ellipsize(title, titlePaint, width, TextUtils.TruncateAt.END);
            // Subtracting the negative ascent places the baseline so that the glyphs' top sits at
            // y.
            canvas.drawText(line, 0, line.length(), padding, y - titlePaint.getFontMetricsInt().ascent, titlePaint);
            y += lineHeight(titlePaint);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            CharSequence line = TextUtils.ellipsize(subtitle, subtitlePaint, width, TextUtils.TruncateAt.END);
            canvas.drawText(line, 0, line.length(), padding, y - subtitlePaint.getFontMetricsInt().ascent, subtitlePaint);
        }
    }
}
