package unnamed;

import android.text.SpannableStringBuilder;

/**
 * The span appliers that LayoutUtils caches by number, one per segment kind of a text message:
 * 0 bold (kind 2), 1 bold italic (flagged), 2 plain (the fallback), 3 a link (kind 3),
 * 4 a space, 5 italic (kind 5), 6 a line break (kind 4).
 */
public final class TypedSpanHandler implements SpanApplier {
    private final int type;

    public TypedSpanHandler(int type) {
        this.type = type;
    }

    @Override
    public final void apply(SpannableStringBuilder builder, int start, ItemEntry2 item) {
        switch (type) {
            case 0:
                new SpanStyleType(1).apply(builder, start, item);
                return;
            case 1:
                new SpanStyleType(5).apply(builder, start, item);
                return;
            case 3:
                new LinkSpanStyler(null).apply(builder, start, item);
                return;
            case 4:
                new SpanStyleType(4).apply(builder, start, item);
                return;
            case 5:
                new SpanStyleType(2).apply(builder, start, item);
                return;
            case 6:
                new SpanStyleType(3).apply(builder, start, item);
                return;
            default:
                new SpanStyleType(0).apply(builder, start, item);
                return;
        }
    }
}
