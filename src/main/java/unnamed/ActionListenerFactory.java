package unnamed;

import android.view.View;

/** Makes the tap listeners of a card's actions: each sends a {@link CardActionEvent} and logs the tap. */
public final class ActionListenerFactory {
    private final ClickHandlerFactory clickHandlerFactory;

    public ActionListenerFactory(ClickHandlerFactory clickHandlerFactory) {
        this.clickHandlerFactory = clickHandlerFactory;
    }

    public View.OnClickListener create(CardAction action) {
        return clickHandlerFactory.create(new CardActionEvent(action));
    }
}
