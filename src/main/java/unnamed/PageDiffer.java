package unnamed;

import java.util.List;

/**
 * Tells a list's adapter which cards of a reloaded page changed: the old and new cards are
 * compared place by place, and each one that differs is reported at firstPosition plus its place.
 */
public final class PageDiffer {
    public final void dispatchChanges(List oldCards, List newCards, int firstPosition, RecyclerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        int count = Math.min(oldCards.size(), newCards.size());
        for (int i = 0; i < count; i++) {
            Object oldCard = oldCards.get(i);
            Object newCard = newCards.get(i);
            if (oldCard == null ? newCard != null : !oldCard.equals(newCard)) {
                adapter.notifyItemChanged(firstPosition + i);
            }
        }
    }
}
