package unnamed;

import java.util.List;

/**
 * A click on a collexion's subscription button: the subscription options to offer and the visual
 * element of the menu that shows them.
 */
public abstract class CollexionButtonEvent implements Event {
    public abstract List getOptions();

    public abstract ReportMessage2 getMenuVisualElement();
}
