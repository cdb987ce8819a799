/*
 * Extends LinkMovementMethod but handles only down and up touches in onTouchEvent. A down on a
 * link is claimed so that the up comes back to this method, and an up on a link calls the link's
 * onClick. Every other touch returns false without calling super, so LinkMovementMethod's
 * selection and scrolling never run. getInstance hands out one shared instance, created on first
 * use.
 */
package com.google.android.apps.plusone.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Follows a link that is tapped, and leaves every other touch to the views around the text, so
 * that text with links in a list row neither scrolls nor swallows the row's own taps.
 */
public class SimpleLinkMovementMethod extends LinkMovementMethod {
    private static SimpleLinkMovementMethod sInstance;

    public static SimpleLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new SimpleLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Moves and cancels return false, so the parent views see them.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan link = findLink(widget, buffer, event);
        if (link == null) {
            // A touch off any link is returned unhandled, so the row under the text gets it.
            return false;
        }
        // The down only claims the gesture. The click fires on the up, and only if the up also
        // lands on a link.
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(widget);
        }
        return true;
    }

    private static ClickableSpan findLink(TextView widget, Spannable buffer, MotionEvent event) {
        // Event coordinates are relative to the view. Removing the padding and adding the scroll
        // maps them into the layout. For example, x 50 with left padding 10 and scroll 0 gives 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans covering that offset. When several overlap, the
        // first one returned is used.
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
