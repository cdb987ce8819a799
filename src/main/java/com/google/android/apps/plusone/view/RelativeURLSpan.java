/*
 * Rewrites a TextView's text so that each URL span whose URL has no colon becomes a
 * RelativeURLSpan, which on click hands itself to the view's Context instead of opening the URL.
 * replaceURLSpans must run before any click; it rejects a Context that does not implement
 * OnClickListener, which is what lets onClick cast without checking.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class RelativeURLSpan extends URLSpan {
    public interface OnClickListener {
        void onClick(View view, URLSpan span);
    }

    /**
     * A null URL, or any URL containing a colon such as one with a scheme, stays an ordinary
     * URLSpan.
     */
    private static boolean isRelative(String url) {
        return (url != null) && (url.indexOf(':') == -1);
    }

    private static void replaceSpan(Spannable text, Object oldSpan, Object newSpan) {
        int start = text.getSpanStart(oldSpan);
        int end = text.getSpanEnd(oldSpan);
        text.removeSpan(oldSpan);
        // The new span takes the old span's exact range; exclusive flags keep it from growing over
        // text typed at either edge.
        text.setSpan(newSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void replaceURLSpans(TextView view) {
        Context context = view.getContext();

        if (!(context instanceof OnClickListener)) {
            throw new IllegalArgumentException("Context must implement OnClickListener");
        }

        Spannable s = new SpannableString(view.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            String url = span.getURL();
            if (isRelative(url)) {
                replaceSpan(s, span, new RelativeURLSpan(url));
            }
        }
        view.setText(s);
    }

    public RelativeURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        OnClickListener listener = (OnClickListener)context; // Checked in replace
        listener.onClick(widget, this);
    }
}
