package unnamed;

/**
 * Takes the events of a media card's items: the context, the text formatter, the two detail builders, the image binder and the card stylers.
 */
public final class ItemEventSink {
    public final WrappedContext context;
    public final TextFormatter textFormatter;
    public final DetailBuilder detailBuilder;
    public final DetailBuilder secondDetailBuilder;
    public final GroupResult groupResult;
    public final java.util.Set stylers;

    public ItemEventSink(WrappedContext context, TextFormatter textFormatter, DetailBuilder detailBuilder, DetailBuilder secondDetailBuilder, GroupResult groupResult, java.util.Set stylers) {
        this.context = context;
        this.textFormatter = textFormatter;
        this.detailBuilder = detailBuilder;
        this.secondDetailBuilder = secondDetailBuilder;
        this.groupResult = groupResult;
        this.stylers = stylers;
    }

    /**
     * Fills a card's header with the card of the item: the two lines of its media card (the
     * RepeatedMessage extension), its title over its subtitle.
     */
    public final void attach(HeaderView header, AccountKey2 item) {
        RepeatedMessage card = (RepeatedMessage) item.account.getExtensionValue(RepeatedMessage.repeatedExtension);
        android.widget.LinearLayout lines = new android.widget.LinearLayout(header.getContext());
        lines.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (TextValue2 text : new TextValue2[] {card.leftNode, card.rightNode}) {
            if (text != null) {
                android.widget.TextView line = new android.widget.TextView(header.getContext());
                line.setText(TextFormatter.format(text));
                lines.addView(line);
            }
        }
        header.removeAllViews();
        header.addView(lines);
    }
}
