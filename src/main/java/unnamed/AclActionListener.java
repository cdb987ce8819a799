package unnamed;

/**
 * Told of clicks on a location sharing card, with the card's location type (1 or 2).
 */
public interface AclActionListener {
    /** Either of the card's buttons was clicked. */
    void onButtonClicked(int locationType);

    /** The card's title was clicked. */
    void onTitleClicked(int locationType);
}
