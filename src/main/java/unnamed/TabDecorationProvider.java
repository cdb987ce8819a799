package unnamed;

/** A pager adapter whose tabs carry a decoration beside their title (see TabDecorations). */
public interface TabDecorationProvider {
    /** The decoration of the tab at position: a drawable resource id, or 0 for none. */
    int getTabDecoration(int position);
}
