package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the <linkto href="target">text</linkto> tags of an HTML text into links of the given
 * colour: a tap tells the listener the link's target. Html hands tags on without their attributes,
 * so the targets are read from the HTML first (extractLinks) and given out in the order of the
 * tags. (HTML's own <link> is an empty element to the parser, so it cannot hold the text.)
 */
public final class LinkTagHandler implements Html.TagHandler {
    private static final Pattern LINK = Pattern.compile("<linkto\\s+href\\s*=\\s*\"([^\"]*)\"",
            Pattern.CASE_INSENSITIVE);

    private final List<String> links;
    private final int color;
    private final TextChangeListener listener;
    private int next;
    private int start = -1;

    public LinkTagHandler(List<String> links, int color, TextChangeListener listener) {
        this.links = links;
        this.color = color;
        this.listener = listener;
    }

    /** The targets of the text's link tags, in order. */
    public static List<String> extractLinks(String html) {
        List<String> links = new ArrayList<>();
        if (html != null) {
            Matcher matcher = LINK.matcher(html);
            while (matcher.find()) {
                links.add(matcher.group(1));
            }
        }
        return links;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"linkto".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0) {
            final String target = next < links.size() ? links.get(next) : null;
            next++;
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null && target != null) {
                        listener.onTextChanged(target);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(color);
                }
            }, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = -1;
        }
    }
}
