package unnamed;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The character formats of a stretch of rich text: bold, italic, strikethrough and a background
 * colour (0 for none). A range has a format when one span covers all of it; a cursor has the
 * format of the character before it. Kind 6 of ParcelableFactory reads it back.
 */
public final class FormatState extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(6);
    public boolean bold;
    public boolean italic;
    public boolean strikethrough;
    public int backgroundColor;

    public FormatState(CharSequence text, int start, int end) {
        if (!(text instanceof Spanned)) {
            return;
        }
        Spanned spanned = (Spanned) text;
        for (Object span : spanned.getSpans(start, end, Object.class)) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            if (spanStart > start || spanEnd < end || (start == end && spanStart == start)) {
                continue;
            }
            if (span instanceof StyleSpan) {
                int style = ((StyleSpan) span).getStyle();
                bold |= (style & Typeface.BOLD) != 0;
                italic |= (style & Typeface.ITALIC) != 0;
            } else if (span instanceof StrikethroughSpan) {
                strikethrough = true;
            } else if (span instanceof BackgroundColorSpan) {
                backgroundColor = ((BackgroundColorSpan) span).getBackgroundColor();
            }
        }
    }

    FormatState(Parcel in) {
        bold = in.readByte() != 0;
        italic = in.readByte() != 0;
        strikethrough = in.readByte() != 0;
        backgroundColor = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (bold ? 1 : 0));
        out.writeByte((byte) (italic ? 1 : 0));
        out.writeByte((byte) (strikethrough ? 1 : 0));
        out.writeInt(backgroundColor);
    }

    /** Spans for the formats this state has and the previous one lacks. */
    public final List spansToApply(FormatState previous) {
        return spansFor(this, previous);
    }

    /** Sample spans of the formats the previous state has and this one lacks. */
    public final List spansToRemove(FormatState previous) {
        return spansFor(previous, this);
    }

    public final List getStyleSpansForApply(FormatState previous) {
        return spansToApply(previous);
    }

    public final List getStyleSpansForRemoval(FormatState previous) {
        return spansToRemove(previous);
    }

    private static List spansFor(FormatState having, FormatState lacking) {
        List spans = new ArrayList();
        if (having.bold && !lacking.bold) {
            spans.add(new StyleSpan(Typeface.BOLD));
        }
        if (having.italic && !lacking.italic) {
            spans.add(new StyleSpan(Typeface.ITALIC));
        }
        if (having.strikethrough && !lacking.strikethrough) {
            spans.add(new StrikethroughSpan());
        }
        if (having.backgroundColor != 0 && having.backgroundColor != lacking.backgroundColor) {
            spans.add(new BackgroundColorSpan(having.backgroundColor));
        }
        return spans;
    }
}
