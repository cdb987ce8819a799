package unnamed;

/**
 * What a post card's action button (reshare, interactions) needs to react to a tap: the tracer
 * that wraps its click listener and the factory of listeners that send an event.
 */
public final class ActionButtonController {
    public final TracingContext tracer;
    public final ClickHandlerFactory clickHandlers;

    public ActionButtonController(TracingContext tracer, ClickHandlerFactory clickHandlers) {
        this.tracer = tracer;
        this.clickHandlers = clickHandlers;
    }
}
