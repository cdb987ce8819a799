package unnamed;

/**
 * Shows a post's comment count: in a one-up stream always, elsewhere only when the comments
 * summary's scope passes the filter for this stream kind; a tap sends the summary's action.
 */
public final class CommentCountController {
    public final TracingContext tracer;
    public final ClickHandlerFactory clickHandlers;
    public final CardFilter scopeFilter;
    public final StreamKind streamKind;

    public CommentCountController(TracingContext tracer, ClickHandlerFactory clickHandlers, CardFilter scopeFilter,
            StreamKind streamKind) {
        this.tracer = tracer;
        this.clickHandlers = clickHandlers;
        this.scopeFilter = scopeFilter;
        this.streamKind = streamKind;
    }
}
