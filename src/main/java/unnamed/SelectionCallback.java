package unnamed;

/** Told when the cards selected in a {@link Refresher} change (after a restore, for one). */
public interface SelectionCallback {
    void onSelectionChanged();
}
