/*
 * Represents a +mention as a URL span whose URL is "+" plus the aggregate id, drawn as blue text
 * with no underline.
 */
package com.google.android.apps.plus.views;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A {@link URLSpan} that represents a +mention.
 */
public class MentionSpan extends URLSpan {
    public MentionSpan(String aggregateId) {
        super("+" + aggregateId);
    }

    /**
     * Copies the span's URL, but rejects any span whose URL does not start with "+".
     */
    MentionSpan(URLSpan span) {
        super(span.getURL());
        if (!isMention(span)) {
            throw new IllegalArgumentException(span.getURL());
        }
    }

    public final String getAggregateId() {
        // Drops the leading "+", so "+abc" gives "abc".
        return getURL().substring(1);
    }

    public static boolean isMention(URLSpan span) {
        String url = span.getURL();
        return url != null && url.startsWith("+");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xff3366cc);
        ds.bgColor = 0;
        ds.setUnderlineText(false);
    }
}
