package unnamed;

/**
 * Answers the negative (cancel) button of one of the app's confirmation dialogs: the dialog closes
 * by itself and nothing is to be done, so the click is consumed. The key tells the registrations
 * apart (which dialog's cancel this is).
 */
public final class IntKeyedListener implements EventHandler {
    public final int key;

    public IntKeyedListener(int key) {
        this.key = key;
    }

    @Override
    public final EventResult handle(Event event) {
        return EventResult.HANDLED;
    }
}
