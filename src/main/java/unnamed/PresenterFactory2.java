/*
 * Event handler whose behaviour is fixed at construction by an integer selector. Some selectors
 * answer a dialog positive click with a new event, one checks an id against two values, and the
 * rest pass the event to Utils.J.
 */
package unnamed;

public final class PresenterFactory2 implements EventHandler {
    /**
     * Selector for the switch in handle; it never changes after construction.
     */
    private final int hashcode;

    @Override
    public final EventResult handle(Event event) {
        switch (hashcode) {
            case 0:
                // Cases 0, 1 and 4 cast the event to DialogPositiveClickEvent, so any other event
                // type throws ClassCastException. The cast value is not otherwise read.
                DialogPositiveClickEvent refreshEvent = (DialogPositiveClickEvent) event;
                return EventResult.of(new DeletePostEvent());
            case 1:
                DialogPositiveClickEvent refreshEvent1 = (DialogPositiveClickEvent) event;
                return EventResult.of(new StreamMenuMixinKey());
            case 2:
                // Selectors 2 and 5 and every unlisted value share this delegation.
                return Utils.J(event);
            case 3:
                IdEvent holder = (IdEvent) event;
                // EventResult.HANDLED for either of the two listed ids, EventResult.CONTINUE for any other id.
                return holder.getValue() != 2131428578 && holder.getValue() != 2131429559 ? EventResult.CONTINUE : EventResult.HANDLED;
            case 4:
                DialogPositiveClickEvent refreshEvent2 = (DialogPositiveClickEvent) event;
                return EventResult.of(new RemovePostFromSquareMenuMixinKey());
            case 5:
                return Utils.J(event);
            default:
                return Utils.J(event);
        }
    }


    public PresenterFactory2(int hashcode) {
        this.hashcode = hashcode;
    }
}
