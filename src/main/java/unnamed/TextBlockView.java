/*
 * Builds a title and a subtitle as StaticLayouts in onMeasure and draws them stacked in onDraw,
 * over the shared card background when showBackground is set. onMeasure also writes the extent of
 * the text block into the public bounds rectangle, so bounds is only meaningful after a measure.
 * reset clears the text, the layouts and bounds, and turns the background back on so the view can
 * be reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

// Draws a title and a subtitle over an optional card background.
public final class TextBlockView extends View implements Resettable {

    public TextBlockView(Context context) {
        super(context, null, 0);
        style = StringHelperFactory.from(context);
        textLayouter =
                ComponentRegistry.get(context, TextLayoutFactory.class);
        bounds = new Rect();
        showBackground = true;
    }

    public final void setShowBackground(boolean visible) {
        // Redraws only when the flag actually changes.
        if (showBackground != visible) {
            showBackground = visible;
            invalidate();
        }
    }

    @Override
    public final void reset() {
        title = null;
        subtitle = null;
        titleLayout = null;
        subtitleLayout = null;
        showBackground = true;
        bounds.setEmpty();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            // tempRect belongs to the shared style object and is overwritten on every draw, so it
            // holds nothing between calls.
            style.tempRect.set(0, 0, getWidth(), getHeight());
            style.cardBackground.setBounds(style.tempRect);
            style.cardBackground.draw(canvas);
        }
        int x = style.padding;
        // The text starts one padding in from the left and two paddings down, matching the two
        // paddings onMeasure adds above the text.
        int y = x + x;
        // Draw text.
        if (titleLayout != null) {
            canvas.translate(x, y);
            titleLayout.draw(canvas);
            canvas.translate(-x, -y);
            y += titleLayout.getHeight();
        }

        if (subtitleLayout != null) {
            canvas.translate(x, y);
            subtitleLayout.draw(canvas);
            canvas.translate(-x, -y);
            y += subtitleLayout.getHeight();
        }

        y += style.padding;
    }
    private StaticLayout titleLayout;
    public final Rect bounds;
    private final TextLayoutFactory textLayouter;
    public String subtitle;
    public final StringHelperFactory style;
    public String title;
    private boolean showBackground;
    private StaticLayout subtitleLayout;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Disregard any height measure spec.
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is two paddings above the text plus one below. Example: padding 16, title 40
        // and subtitle 30 give 32 + 70 + 16 = 118.
        int maxHeight = style.padding + style.padding;
        int lineWidth = maxWidth - style.padding - style.padding;
        int textHeight = 0;
        int textWidth = 0;

        bounds.top = style.padding;
        bounds.left = 0;

        Context context = getContext();
        TextPaint titlePaint = TextPaints.forStyle(context, 2132083800);
        TextPaint subtitlePaint = TextPaints.forStyle(context, 2132083782);

        // Both layouts are cleared first, so an empty title or subtitle leaves no layout from an
        // earlier measure.
        titleLayout = null;
        subtitleLayout = null;
        if (!TextUtils.isEmpty(title)) {
            titleLayout = textLayouter.createLayout(titlePaint, title, lineWidth, style.blockTitleMaxLines);
            // Any title with positive width widens the text to the full width. That value is then
            // clamped to lineWidth when bounds.right is computed.
            if (titleLayout.getWidth() > 0) {
                textWidth = maxWidth;
            }
            textHeight += titleLayout.getHeight();
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleLayout = textLayouter.createLayout(subtitlePaint,
                    subtitle, lineWidth, style.blockSubtitleMaxLines);
            if (subtitleLayout.getWidth() > textWidth) {
                textWidth = maxWidth;
            }
            textHeight += subtitleLayout.getHeight();
        }
        maxHeight += textHeight;
        // Example: maxWidth 400 and padding 16 give lineWidth 368, so bounds.right = 368 + 32 =
        // 400. With no text, bounds.right is just 32.
        bounds.right = bounds.left + Math.min(textWidth, lineWidth)
                + style.padding + style.padding;
        maxHeight += style.padding;
        bounds.bottom = maxHeight;

        setMeasuredDimension(maxWidth, maxHeight);
    }
}
