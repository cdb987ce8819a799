package unnamed;

/**
 * Hears which position of a spinner was chosen.
 */
public interface ItemSelectedCallback {
    void onItemSelected(int position);
}
