package unnamed;

/**
 * Fills a post card's visibility row: the lookup whose filter decides whether the post's
 * visibility scope shows here, the formatter of its texts and the tracer of its buttons.
 */
public final class VisibilityRowController {
    public final ItemLookup scopeChecker;
    public final TextFormatter formatter;
    public final TracingContext tracer;

    public VisibilityRowController(ItemLookup scopeChecker, TextFormatter formatter, TracingContext tracer) {
        this.scopeChecker = scopeChecker;
        this.formatter = formatter;
        this.tracer = tracer;
    }
}
