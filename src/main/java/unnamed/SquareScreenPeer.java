package unnamed;

/**
 * The peer that SquarePeerFactory builds for a square screen: the tracing context, the click
 * handler factory, and the square services and options that the screen's component provides.
 * (SquarePeer is the square dialog's peer, another role under that name.)
 */
public final class SquareScreenPeer {
    public final TracingContext tracingContext;
    public final ClickHandlerFactory clickHandlerFactory;
    public final SquareServices services;
    public final SquareOptions options;

    public SquareScreenPeer(TracingContext tracingContext, ClickHandlerFactory clickHandlerFactory,
            SquareServices services, SquareOptions options) {
        this.tracingContext = tracingContext;
        this.clickHandlerFactory = clickHandlerFactory;
        this.services = services;
        this.options = options;
    }
}
