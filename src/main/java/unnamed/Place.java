package unnamed;

/** A place of the maps: its id (cid), where it is, how to call it and its reviews. */
public final class Place {
    /** The place's id on the map. */
    public String cid;
    public PlaceAddress address;
    /** The place's phone number. */
    public String phone;
    /** What is known of the place's reviews. */
    public PlaceDetails details;
    /** What the place shows of itself (its name), as a review entry gives it. */
    public PlaceSummary summary;
    public PlaceWebsite website;
}
