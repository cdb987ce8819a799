package unnamed;

import java.util.ArrayList;

/** An action made of items (ParcelableActionItem) that the executor runs in order. */
public interface ItemsAction extends ElementAction {
    int getType();

    ArrayList getItems();
}
