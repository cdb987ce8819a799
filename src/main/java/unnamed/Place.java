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
}
