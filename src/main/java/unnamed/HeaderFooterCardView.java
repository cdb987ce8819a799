package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A cluster card: a column holding up to three child card views (see CardListAdapter), with the
 * slots that find, replace and recycle them. The recycler comes from the screen's registry.
 */
public final class HeaderFooterCardView extends LinearLayout {
    private final CardSlotHolder slots;

    public HeaderFooterCardView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        slots = new CardSlotHolder(this, ComponentRegistry.get(context, ViewRecycler.class));
    }

    public final CardSlotHolder getSlots() {
        return slots;
    }
}
