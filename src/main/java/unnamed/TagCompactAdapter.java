package unnamed;

/** Binds the compact rows of tags: their clicks come from the two click handler factories, their labels from the text formatter. */
public final class TagCompactAdapter {
    private final WrappedContext context;
    private final ClickHandlerFactory rowClickHandlers;
    private final ClickHandlerFactory actionClickHandlers;
    private final TextFormatter textFormatter;

    public TagCompactAdapter(WrappedContext context, ClickHandlerFactory rowClickHandlers, ClickHandlerFactory actionClickHandlers, TextFormatter textFormatter) {
        this.context = context;
        this.rowClickHandlers = rowClickHandlers;
        this.actionClickHandlers = actionClickHandlers;
        this.textFormatter = textFormatter;
    }
}
