package unnamed;

/** Where a person is now, as their profile shares it: whether they share it, and the places. */
public final class LocationInfo {
    public Boolean enabled;
    /** The latest place first. */
    public LocationItem[] locations;
}
