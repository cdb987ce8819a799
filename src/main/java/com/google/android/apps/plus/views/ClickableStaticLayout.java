package com.google.android.apps.plus.views;

import android.graphics.Rect;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.MotionEvent;

/**
 * Laid-out text that a view draws itself, whose links take taps: a tap that goes down and up on
 * the same link is passed to the listener with that link.
 */
public class ClickableStaticLayout extends PositionedStaticLayout implements ClickableItem {

    /** Told when a link of the text is tapped. */
    public interface SpanClickListener {
        void onSpanClick(URLSpan span);
    }

    private final SpanClickListener mListener;
    private URLSpan mClickedSpan;

    public ClickableStaticLayout(CharSequence source, TextPaint paint, int width,
            Layout.Alignment align, float spacingmult, float spacingadd, boolean includepad,
            SpanClickListener listener) {
        super(source, paint, width, align, spacingmult, spacingadd, includepad);
        mListener = listener;
    }

    /** The text of HTML content, its links kept as URLSpans that this layout passes on taps. */
    public static SpannableStringBuilder buildStateSpans(String content) {
        return new SpannableStringBuilder(content == null ? "" : Html.fromHtml(content));
    }

    @Override
    public boolean handleEvent(int x, int y, int action) {
        if (action == MotionEvent.ACTION_CANCEL) {
            mClickedSpan = null;
            return false;
        }
        URLSpan span = findSpan(x, y);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClickedSpan = span;
                return span != null;
            case MotionEvent.ACTION_UP:
                URLSpan clicked = mClickedSpan;
                mClickedSpan = null;
                if (clicked == null || clicked != span) {
                    return false;
                }
                if (mListener != null) {
                    mListener.onSpanClick(clicked);
                }
                return true;
            default:
                return false;
        }
    }

    /** The link at x, y in the view, or null. */
    private URLSpan findSpan(int x, int y) {
        if (!mContentArea.contains(x, y) || !(getText() instanceof Spanned)) {
            return null;
        }
        int line = getLineForVertical(y - mContentArea.top);
        int offset = getOffsetForHorizontal(line, x - mContentArea.left);
        URLSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, URLSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public Rect getRect() {
        return mContentArea;
    }

    @Override
    public CharSequence getContentDescription() {
        return getText();
    }

    @Override
    public void setClicked(boolean clicked) {
        if (!clicked) {
            mClickedSpan = null;
        }
    }
}
