package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A card kind's maker in a stream: builds the card's view and binds an item (an AccountKey2) into it. */
public interface CardBinder3 {
    View createView(ViewGroup parent);

    void bindView(View view, Object item);
}
