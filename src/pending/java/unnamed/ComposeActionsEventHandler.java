package unnamed;

/** Tells a share's compose actions of an event (moved from ReshareEventDispatcher case 5, which nothing builds). */
public final class ComposeActionsEventHandler implements EventHandler {
    private final int dispatchId;
    final Object callbacks;

    public ComposeActionsEventHandler(ComposeActions composeActions, int i) {
        this.dispatchId = i;
        this.callbacks = composeActions;
    }

    @Override // unnamed.EventHandler
    public final EventResult handle(Event event) {
        switch (this.dispatchId) {
            case 5:
                ((ComposeActions) this.callbacks).onEventReceived();
                return EventResult.HANDLED;
            default:
                throw new IllegalStateException("Unknown dispatch " + this.dispatchId);
        }
    }
}
