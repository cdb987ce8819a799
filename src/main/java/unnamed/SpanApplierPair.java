/*
 * SpanApplier with two modes chosen by kind. Kind 0 drops items whose label marks annotation kind
 * 3; otherwise it delegates to a wrapped applier or to the factory's plain applier. Any other kind
 * appends the item text and covers it with a LinkSpan built from the label's url and both
 * listeners.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class SpanApplierPair implements SpanApplier {
    /**
     * SpannableTextFactory builds kind 0 through wrapHandler and kind 1 through
     * getClickableHandler.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void apply(SpannableStringBuilder builder, int start, ItemEntry2 item) {
        switch (kind) {
            case 0:
                Object handlerPrimary = primary;
                Object handlerSecondary = secondary;
                ItemLabel2 label = item.label;
                if (label == null) {
                    label = ItemLabel2.defaultInstance;
                }
                // Flag 0x10 on the label gates the annotation check; with it clear, the item
                // always goes to an applier.
                if ((label.flags & 0x10) != 0) {
                    ItemLabel2 label2 = item.label;
                    if (label2 == null) {
                        label2 = ItemLabel2.defaultInstance;
                    }
                    int annotationKind = Utils.toAnnotationKind(label2.kind);
                    // Annotation kind 3 appends an empty string, which leaves the builder
                    // unchanged, so the item is left out of the output.
                    if (annotationKind != 0 && annotationKind == 3) {
                        builder.append("");
                        return;
                    }
                }
                // Without a wrapped applier, the plain applier is fetched from the factory on each
                // call; primary must then be a SpannableTextFactory.
                if (handlerSecondary != null) {
                    ((SpanApplier) handlerSecondary).apply(builder, start, item);
                } else {
                    ((SpanApplier) ((SpannableTextFactory) handlerPrimary).plainHandler.get()).apply(builder, start, item);
                }
                return;
            default:
                // For non-zero kinds, primary holds the SpanLongClickListener and secondary the
                // SpanListener (second constructor).
                Object mainHandlerSecondary = secondary; 
                Object mainHandlerPrimary = primary;
                builder.append(item.text);
                // The span runs from start to the end of the appended text; for example, start 4
                // and text "abc" give a span from 4 to 7.
                int end = builder.length();
                ItemLabel2 linkLabel = item.label;
                if (linkLabel == null) {
                    linkLabel = ItemLabel2.defaultInstance;
                }
                String url = linkLabel.url;
                // These casts hold only for instances made by the second constructor; other
                // objects in the fields throw ClassCastException.
                builder.setSpan(new LinkSpan(url, (SpanListener) mainHandlerSecondary,
                        (SpanLongClickListener) mainHandlerPrimary, null), start, end, 33);
                return;
        }
    }

    /**
     * Kind 0 form: primary is the factory and secondary the wrapped applier, which may be null.
     */
    public SpanApplierPair(SpannableTextFactory handlerPrimary, SpanApplier handlerSecondary, int type) {
        this.kind = type;
        primary = handlerPrimary;
        secondary = handlerSecondary;
    }

    public SpanApplierPair(SpanListener listener, SpanLongClickListener handler, int type) {
        this.kind = type;
        secondary = listener;
        primary = handler;
    }
}
