package unnamed;

/** Hears of taps on the profile's current location (OneProfileAboutCurrentLocationView). */
public interface LocationListener {
    /** The map of the location was tapped. */
    void onLocationMapClicked();

    /** The location row of one's own profile was tapped, to change what it shares. */
    void onLocationEditClicked();
}
