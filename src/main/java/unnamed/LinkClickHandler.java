package unnamed;

import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Handles a link tapped in a post's text: the text view is tagged with the link's element (its
 * post key) for logging, then the tap goes on to the card's span listener.
 */
public final class LinkClickHandler implements SpanListener {
    public final TextView textView;
    public final ActionSpec element;
    private final SpanListener listener;

    public LinkClickHandler(TextView textView, ActionSpec element, SpanListener listener) {
        this.textView = textView;
        this.element = element;
        this.listener = listener;
    }

    @Override
    public final void onSpanClicked(URLSpan span) {
        ViewUtils2.setElement(textView, element);
        listener.onSpanClicked(span);
    }
}
