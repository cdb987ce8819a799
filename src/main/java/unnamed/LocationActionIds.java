package unnamed;

/** The actions of the location settings; no file gives their numbers. */
public final class LocationActionIds {
    /** The location settings' defaults being applied (LocationDefaultsInitializer). */
    public static final IconType LOCATION_DEFAULTS = new IconType(90616);

    private LocationActionIds() {
    }
}
