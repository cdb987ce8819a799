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
}
