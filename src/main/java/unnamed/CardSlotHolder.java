package unnamed;

import android.view.View;

/**
 * The three card slots of a HeaderFooterCardView (primary, secondary and tertiary child, found by
 * their ids) and the recycler that made their views: a removed child goes back to the recycler's
 * pool for its card type.
 */
public final class CardSlotHolder {
    static final int PRIMARY_ID = 2131428209;
    static final int SECONDARY_ID = 2131428041;
    static final int TERTIARY_ID = 2131428162;

    public final HeaderFooterCardView container;
    public final ViewRecycler recycler;

    public CardSlotHolder(HeaderFooterCardView container, ViewRecycler recycler) {
        this.container = container;
        this.recycler = recycler;
    }

    public final View secondaryView() {
        return container.findViewById(SECONDARY_ID);
    }

    public final void removePrimary() {
        remove(PRIMARY_ID);
    }

    public final void removeSecondary() {
        remove(SECONDARY_ID);
    }

    public final void removeTertiary() {
        remove(TERTIARY_ID);
    }

    private void remove(int id) {
        View child = container.findViewById(id);
        if (child != null) {
            container.removeView(child);
            recycler.recycleView(child);
        }
    }
}
