package unnamed;

import android.text.style.URLSpan;

/**
 * Told when a link in a text is clicked.
 */
public interface SpanListener {
    void onSpanClicked(URLSpan span);
}
