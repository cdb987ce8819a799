package unnamed;

/** Binds the selectable rows of tags: recycled views whose clicks come from the two click handler factories. */
public final class TagSelectionAdapter {
    private final WrappedContext context;
    private final ViewRecycler viewRecycler;
    private final ClickHandlerFactory rowClickHandlers;
    private final ClickHandlerFactory selectionClickHandlers;

    public TagSelectionAdapter(WrappedContext context, ViewRecycler viewRecycler, ClickHandlerFactory rowClickHandlers, ClickHandlerFactory selectionClickHandlers) {
        this.context = context;
        this.viewRecycler = viewRecycler;
        this.rowClickHandlers = rowClickHandlers;
        this.selectionClickHandlers = selectionClickHandlers;
    }
}
