package unnamed;

import android.text.style.URLSpan;

/** Told when a link in a text is long-pressed. */
public interface SpanLongClickListener {
    void onSpanLongPress(URLSpan span);
}
