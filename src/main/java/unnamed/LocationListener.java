package unnamed;

/** Hears of taps on the profile's current location (OneProfileAboutCurrentLocationView). */
public interface LocationListener {
    /** The map of the location was tapped. */
    void onCurrentLocationMapClicked();

    /** The location row of one's own profile was tapped. */
    void onLocationClicked();
}
