/*
 * Null-tolerant text helpers, plus a highlighter that shows text with the first match of a filter
 * marked by two spans. The highlighter reuses a caller-supplied builder and clears its old content
 * on each highlighted call.
 */
package com.google.android.apps.plus.util;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

public final class SpannableUtils {
    /** The text as a CharSequence, empty for null. */
    public static CharSequence toCharSequence(CharSequence text) {
        return text == null ? "" : text;
    }

    /** A mutable copy of the text with its spans, empty for null. */
    public static SpannableStringBuilder toBuilder(CharSequence text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /**
     * The span covers only the appended text: appending "ab" to "xyz" gives a span from 3 to 5.
     */
    public static void appendWithSpan(SpannableStringBuilder stringBuilder, CharSequence text, Object what) {
        int start = stringBuilder.length();
        stringBuilder.append(text);
        int end = stringBuilder.length();
        stringBuilder.setSpan(what, start, end, 33);
    }

    public static void setTextWithHighlight$5cdafd0b(TextView view,
                                            String text,
                                            SpannableStringBuilder textBuilder,
                                            String filter,
                                            Object boldSpan,
                                            Object colorSpan) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(filter)) {
            view.setText(text);
        } else {
            // Only the text is upper-cased, so the filter must already be upper case to match; the
            // positions found here are then applied to the original text.
            String formattedText = text.toUpperCase();
            int filterIndex = formattedText.indexOf(filter);
            if (filterIndex == -1) {
                view.setText(text);
            } else {
                textBuilder.clear();
                textBuilder.append(text);
                // Upper-casing can change a string's length, so end is clamped to keep setSpan
                // within the builder.
                int end = filterIndex + filter.length();
                if (end > textBuilder.length()) {
                    end = textBuilder.length();
                }

                textBuilder.setSpan(boldSpan, filterIndex, end, 0);
                textBuilder.setSpan(colorSpan, filterIndex, end, 0);
                view.setText(textBuilder);
            }
        }
    }
}
