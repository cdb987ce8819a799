package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A cluster card: a column holding up to three child card views (see CardListAdapter), with the
 * slots that find, replace and recycle them. The recycler is its fragment's (through the view's component).
 */
public final class HeaderFooterCardView extends LinearLayout {
    private final CardSlotHolder slots;

    public HeaderFooterCardView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        slots = new CardSlotHolder(this, ((ViewPeerModule) new ViewComponentManager(this).generatedComponent()).viewRecycler());
    }

    public final CardSlotHolder getSlots() {
        return slots;
    }
}
