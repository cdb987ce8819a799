/*
 * Draws a single line of text itself, without a TextView: it measures to the text's full width and
 * the font's ascent-to-descent height, plus padding. It draws to the width that layout grants, cut
 * with an ellipsis when needed, centred vertically and set against the start edge in either layout
 * direction.
 */
package com.google.android.libraries.social.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text drawn with its own paint and cut with an ellipsis to the width that the view
 * is given. The paint is open to callers, who may change its size and then request a layout.
 */
public class ConstrainedTextView extends View {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Never null: setText stores an empty string for null, so measuring and drawing need no null
     * checks and an empty text draws nothing.
     */
    private CharSequence text = "";

    public ConstrainedTextView(Context context) {
        this(context, null);
    }

    public ConstrainedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstrainedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are 14sp, scaled by the display metrics, and black; callers can override both
        // through textPaint.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
            context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
    }

    /** Shows text; with relayout, the view is measured again for it. */
    public void setText(CharSequence text, boolean relayout) {
        this.text = text == null ? "" : text;
        // Only text that may change size needs a new measure; without one, a longer text keeps the
        // old width and is cut to it.
        if (relayout) {
            requestLayout();
        }
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounded up so a fractional width does not clip the last glyph, e.g. 80.3 px becomes 81.
        int width = (int) Math.ceil(textPaint.measureText(text, 0, text.length()))
            + getPaddingLeft() + getPaddingRight();
        TextPaint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the spec's size under EXACTLY and the smaller one under AT_MOST, so
        // text wider than allowed is measured at the limit and ellipsized in onDraw.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || text.length() == 0) {
            return;
        }
        CharSequence shown = TextUtils.ellipsize(text, textPaint, available, TextUtils.TruncateAt.END);
        TextPaint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int textHeight = metrics.descent - metrics.ascent;
        // E.g. height 40, no padding, text height 20 gives top 10; the baseline is top minus the
        // negative ascent.
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - textHeight) / 2;
        // In right-to-left layout the cut text is measured again so that it ends at the right
        // padding.
        float x = getLayoutDirection() == LAYOUT_DIRECTION_RTL
            ? getWidth() - getPaddingRight() - textPaint.measureText(shown, 0, shown.length())
            : getPaddingLeft();
        canvas.drawText(shown, 0, shown.length(), x, top - metrics.ascent, textPaint);
    }
}
