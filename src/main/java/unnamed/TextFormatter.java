package unnamed;

/**
 * Turns the app's text messages into the plain text that views and content descriptions show.
 */
public final class TextFormatter {
    public TextFormatter() {
    }

    /** The text of the message, spans joined; empty when the message holds no text. */
    public static String format(TextValue2 text) {
        CharSequence spannable = StatsProtoUtil.spannableFromMessage(text);
        return spannable == null ? "" : spannable.toString();
    }

    /**
     * The media type that a card's header media of the given level code is loaded as. Every level
     * is a still image (BannerPhoto media type 1); no file tells another type for any level.
     */
    public static int resolveNameSize(int levelCode) {
        return 1;
    }

    /** The text of the message with its links, whose clicks go to the listener. */
    public static CharSequence formatWithLinks(TextValue2 text, SpanListener listener) {
        return StatsProtoUtil.buildSpannable(text, listener);
    }

    /** The text of the message with its links, whose clicks go to the listener. */
    public CharSequence format(TextValue2 text, SpanListener listener) {
        return StatsProtoUtil.buildSpannable(text, listener);
    }

    /** {@link #format(TextValue2, SpanListener)}, as the post card calls it for its linked texts. */
    public CharSequence formatLinked(TextValue2 text, SpanListener listener) {
        return format(text, listener);
    }

    /**
     * The text with its links, whose clicks go to the listener and whose long presses go to the
     * long-press listener (which offers to post or copy the link).
     */
    public CharSequence formatExpandable(TextValue2 text, SpanListener listener, SpanLongClickListener longPressListener) {
        CharSequence formatted = format(text, listener);
        if (!(formatted instanceof android.text.Spannable)) {
            return formatted;
        }
        android.text.Spannable spannable = (android.text.Spannable) formatted;
        for (LinkSpan link : spannable.getSpans(0, spannable.length(), LinkSpan.class)) {
            int start = spannable.getSpanStart(link);
            int end = spannable.getSpanEnd(link);
            int flags = spannable.getSpanFlags(link);
            spannable.removeSpan(link);
            spannable.setSpan(new LinkSpan(link.getURL(), listener, longPressListener, link.typeface), start, end, flags);
        }
        return spannable;
    }

    /**
     * An image url as it is loaded: a protocol-relative one ("//host/...") gets https; null and
     * others stay as they are.
     */
    public static String normalize(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }
}
