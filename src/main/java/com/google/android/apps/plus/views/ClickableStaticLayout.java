package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;

import java.util.Locale;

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

    /** A link of the text; it shows as pressed while a tap on it is down. */
    public static class StateURLSpan extends URLSpan {
        private boolean mClicked;

        public StateURLSpan(String url) {
            super(url);
        }

        public void setClicked(boolean clicked) {
            mClicked = clicked;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            if (mClicked) {
                paint.bgColor = paint.linkColor & 0x40FFFFFF;
            }
        }
    }

    /** The text of HTML content, its links kept as URLSpans that this layout passes on taps. */
    public static SpannableStringBuilder buildStateSpans(String content) {
        SpannableStringBuilder text =
                new SpannableStringBuilder(content == null ? "" : Html.fromHtml(content));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new StateURLSpan(span.getURL()), start, end, flags);
        }
        return text;
    }

    /** The text of HTML content, each match of the search query in it shown in bold. */
    public static SpannableStringBuilder buildStateSpans(String content, String searchQuery) {
        SpannableStringBuilder text = buildStateSpans(content);
        if (!TextUtils.isEmpty(searchQuery)) {
            String lowerText = text.toString().toLowerCase(Locale.getDefault());
            String lowerQuery = searchQuery.toLowerCase(Locale.getDefault());
            for (int start = lowerText.indexOf(lowerQuery); start >= 0;
                    start = lowerText.indexOf(lowerQuery, start + lowerQuery.length())) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, start + lowerQuery.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /**
     * The text of HTML content with the search query in bold, cut to maxLength characters
     * (a negative one keeps all); a cut or truncated text ends with the "see more" words.
     */
    public static SpannableStringBuilder buildStateSpans(Context context, String content,
            int maxLength, String searchQuery, boolean truncated) {
        SpannableStringBuilder text = buildStateSpans(content, searchQuery);
        String seeMore = context.getString(R.string.truncated_info_see_more);
        if (maxLength >= 0 && text.length() > maxLength) {
            text.delete(Math.max(0, maxLength - seeMore.length()), text.length());
            truncated = true;
        }
        if (truncated) {
            text.append(' ').append(seeMore);
        }
        return text;
    }

    @Override
    public boolean handleEvent(int x, int y, int action) {
        if (action == MotionEvent.ACTION_CANCEL) {
            setSpanClicked(mClickedSpan, false);
            mClickedSpan = null;
            return false;
        }
        URLSpan span = findSpan(x, y);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClickedSpan = span;
                setSpanClicked(span, true);
                return span != null;
            case MotionEvent.ACTION_UP:
                URLSpan clicked = mClickedSpan;
                mClickedSpan = null;
                setSpanClicked(clicked, false);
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
            setSpanClicked(mClickedSpan, false);
            mClickedSpan = null;
        }
    }

    private static void setSpanClicked(URLSpan span, boolean clicked) {
        if (span instanceof StateURLSpan) {
            ((StateURLSpan) span).setClicked(clicked);
        }
    }
}
