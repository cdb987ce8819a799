/*
 * Static helpers that build or fill TextViews: a single-line ellipsized label, link-enabled text,
 * and text that hides its view when empty.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextViewUtils {
    /**
     * Text size is taken as raw pixels, long text is cut with an ellipsis at the end, and without
     * bold the typeface from attrs or defStyle stays.
     */
    public static TextView createText(Context context, AttributeSet attrs, int defStyle, float textSize, int color, boolean bold, boolean bSingleLine) {
        TextView view = new TextView(context, attrs, defStyle);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setSingleLine(true);
        view.setTextColor(color);
        view.setEllipsize(TextUtils.TruncateAt.END);

        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }

        return view;
    }

    /** Shows the text with its web addresses as links that open on a tap. */
    public static void setLinkifiedText(TextView view, String text) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        view.setText(spannable);
        // Without this movement method the link spans are shown but taps do not open them.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the text, and the view only when the text is not empty. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Null counts as empty; GONE also frees the view's layout space.
        view.setVisibility(TextUtils.isEmpty(text) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
