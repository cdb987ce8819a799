package unnamed;

import android.text.Annotation;
import android.text.Spannable;
import android.text.style.URLSpan;

/**
 * The link that a mention makes in composed text. Its URL is {@link #PREFIX} and then the id of
 * the mentioned person, tagged "g:" for a gaia id or "e:" for an email, or untagged; an
 * {@link Annotation} under {@link #ANNOTATION_KEY} on the same range holds the text that the link
 * shows, so that an edit of that text can be told apart.
 */
public final class AutoLinkSpan extends URLSpan {
    /** The character that a mention's text starts with. */
    public static final char MENTION_CHAR = '+';
    public static final String PREFIX = String.valueOf(MENTION_CHAR);
    public static final String ANNOTATION_KEY = "auto_link";

    public AutoLinkSpan(String url) {
        super(url);
    }

    /** An auto link with the URL of the given link. */
    public AutoLinkSpan(URLSpan span) {
        super(span.getURL());
    }

    /** Whether span is a link whose URL has the auto-link prefix. */
    public static boolean isAutoLink(Object span) {
        if (!(span instanceof URLSpan)) {
            return false;
        }
        String url = ((URLSpan) span).getURL();
        return url != null && url.startsWith(PREFIX);
    }

    /** Links text from start to end to the id, noting text as what the link shows. */
    public static void applySpan(Spannable spannable, String id, String text, int start, int end) {
        spannable.setSpan(new AutoLinkSpan(PREFIX + id), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new Annotation(ANNOTATION_KEY, text), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
