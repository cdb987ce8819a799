/*
 * SpanApplier whose kind picks one way to append an item. The options are: prefix plus text, a
 * mention marker with an optional auto-link, bold-styled text, a newline, plain text, the Utils
 * span helpers, text with a link built from the item's link value, highlighted text, or prefixed
 * text with a profile link.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public final class SpanFormatter2 implements SpanApplier {
    /**
     * Shared kind-1 instance, which ObjectFactory2 kind 7 returns.
     */
    public static final SpanFormatter2 instance = new SpanFormatter2(1);
    private final int kind;

    public SpanFormatter2(int type) {
        kind = type;
    }

    @Override
    public final void apply(SpannableStringBuilder builder, int start, ItemEntry2 item) {
        switch (kind) {
            case 0:
                // The prefix is appended without any span.
                builder.append(SpanPrefix.prefix);
                builder.append(item.text);
                return;
            case 1: {
                // The marker character is prepended, so the text given to the span helper includes
                // it.
                String textWithMarker = String.valueOf(AutoLinkSpan.MENTION_CHAR)
                        .concat(String.valueOf(item.text));
                builder.append(textWithMarker);
                int end = builder.length();
                ItemExtra extra = item.extra;
                if (extra == null) {
                    extra = ItemExtra.defaultInstance;
                }
                // Auto-linking needs both item flag 0x10 and extra flag 0x02; otherwise only the
                // text is appended.
                if ((item.flags & 0x10) != 0 && (extra.flags & 0x02) != 0) {
                    String codeChallenge = extra.value;
                    // The span range runs from start to the new end, covering the marker and the
                    // text.
                    AutoLinkSpan.applySpan(builder, codeChallenge, textWithMarker, start, end);
                }
                return;
            }
            case 2:
                builder.append(item.text);
                // The style covers only this item's text, from start to the current length.
                builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
                return;
            case 3:
                builder.append('\n');
                return;
            case 4:
                builder.append(item.text);
                return;
            case 5:
                Utils.applyDefaultSpan(builder, start, item);
                return;
            case 6:
                // Same behaviour as kind 5.
                Utils.applyDefaultSpan(builder, start, item);
                return;
            case 7:
                Utils.applyTextSpan(builder, start, item);
                return;
            case 8: {
                builder.append(item.text);
                int end = builder.length();
                ItemLabel2 link = item.link;
                if (link == null) {
                    link = ItemLabel2.defaultInstance;
                }
                // String.valueOf turns a null value into the text "null" instead of throwing.
                String kind = String.valueOf(link.value);
                builder.setSpan(new LinkSpan("https://plus.google.com/s/%23".concat(kind)),
                        start, end, 33);
                return;
            }
            case 9: {
                builder.append(item.text);
                int end = builder.length();
                builder.setSpan(new HighlightSpan(), start, end, 33);
                return;
            }
            // Same behaviour as kind 4, a plain append.
            case 10:
                builder.append(item.text);
                return;
            // Any kind outside 0 to 10 lands here.
            default: {
                builder.append(SpanPrefix.prefix);
                builder.append(item.text);
                int end = builder.length();
                ItemExtra itemExtra = item.extra;
                if (itemExtra == null) {
                    itemExtra = ItemExtra.defaultInstance;
                }
                if ((item.flags & 0x10) != 0 && (itemExtra.flags & 0x02) != 0) {
                    String id = String.valueOf(itemExtra.value);
                    // Starting at start + 1 leaves the first appended character outside the link.
                    builder.setSpan(new LinkSpan("https://plus.google.com/".concat(id)),
                            start + 1, end, 33);
                }
                return;
            }
        }
    }
}
