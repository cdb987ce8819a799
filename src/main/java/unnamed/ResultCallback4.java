package unnamed;

/**
 * Receives result items one at a time through onResult.
 */
public interface ResultCallback4 {

    /**
     * Called with a result item.
     *
     * @param item the item
     */
    void onResult(Item item);
}
