package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;

/**
 * Turns a card's status item list (StatusMessage.items) into styled text: each item's text in
 * order, an item of type 3 linked to its label's url, the whole in the given size, colour and
 * style. The font values are this build's (no file gives them): 14sp, dark grey, normal.
 */
public final class StatusFormatter {
    private static final int LINK_TYPE = 3;

    private StatusFormatter() {
    }

    public static int fontSize() {
        return 14;
    }

    public static int fontColor() {
        return 0xFF212121;
    }

    public static int fontStyle() {
        return Typeface.NORMAL;
    }

    /** fontSize is in sp; fontStyle is a Typeface style. */
    public static CharSequence styleText(ItemList2 list, int fontSize, int fontColor, int fontStyle) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Object item : list.items) {
            ItemEntry2 entry = (ItemEntry2) item;
            ItemLabel2 label = entry.label == null ? ItemLabel2.DEFAULT_INSTANCE : entry.label;
            String part = entry.text.isEmpty() && Utils.codeOf(entry.type) == LINK_TYPE
                    ? label.url : entry.text;
            int start = text.length();
            text.append(part);
            if (Utils.codeOf(entry.type) == LINK_TYPE && !label.url.isEmpty()) {
                text.setSpan(new URLSpan(label.url), start, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int end = text.length();
        text.setSpan(new AbsoluteSizeSpan(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                fontSize, Resources.getSystem().getDisplayMetrics()))), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new ForegroundColorSpan(fontColor), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new StyleSpan(fontStyle), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }
}
