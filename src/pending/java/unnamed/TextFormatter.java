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

    /** The text of the message with its links, whose clicks go to the listener. */
    public CharSequence format(TextValue2 text, SpanListener listener) {
        return StatsProtoUtil.buildSpannable(text, listener);
    }
}
