/*
 * Record of a label, a count and styled text, with static helpers that round-trip styled text
 * through HTML strings.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class StyledTitle extends BaseRecord {
    public final String label;
    public final int count;
    public final SpannableString styledText;

    /**
     * count is unboxed from Integer, so a null count throws NullPointerException here.
     */
    public StyledTitle(final String label, final Integer count, final SpannableString styledText) {
        this.label = label;
        this.count = count;
        this.styledText = styledText;
    }

    /** Writes styled text as HTML, so that its styles and links survive readStyledText. */
    public static void writeStyledText(DataOutputStream out, CharSequence text) throws IOException {
        // Plain text is wrapped in a SpannableString so Html.toHtml always gets a Spanned; each
        // line becomes its own paragraph.
        Spanned spanned = text instanceof Spanned ? (Spanned) text : new SpannableString(text);
        writeString(out, Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));
    }

    public static CharSequence readStyledText(ByteBuffer buffer) {
        String html = readString(buffer);
        // A null string reads back as empty text; otherwise the HTML is parsed in compact mode,
        // which separates block elements with single line breaks.
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }
}
