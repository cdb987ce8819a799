package unnamed;

/**
 * Carries out the actions of a local business's profile (OneProfileAboutActionsView): the map
 * of the place and the directions to it (as map addresses), and a call to its number.
 */
public interface ProfileActionListener {
    void openMap(String url);

    void openDirections(String url);

    void openPhone(String phoneNumber);
}
