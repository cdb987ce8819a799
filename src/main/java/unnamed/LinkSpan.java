package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

/**
 * A link in a text. A click goes to its listener where it has one, else opens the URL; the link
 * is drawn in the given typeface where one is set.
 */
public class LinkSpan extends URLSpan {
    private final SpanListener listener;
    public Typeface typeface;
    private SpanLongClickListener longClickListener;

    public LinkSpan(String url) {
        this(url, null);
    }

    public LinkSpan(String url, SpanListener listener) {
        super(url);
        this.listener = listener;
    }

    /** A link whose long press goes to longClickListener, drawn in typeface where one is given. */
    public LinkSpan(String url, SpanListener listener, SpanLongClickListener longClickListener,
            Typeface typeface) {
        this(url, listener);
        this.longClickListener = longClickListener;
        this.typeface = typeface;
    }

    /** Tells the long-click listener of a long press on this link; false when it has none. */
    public boolean onLongClick() {
        if (longClickListener == null) {
            return false;
        }
        longClickListener.onSpanLongPress(this);
        return true;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSpanClicked(this);
        } else {
            super.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
