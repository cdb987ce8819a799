package unnamed;

/** A place of the maps: its id (cid), where it is and how to call it. */
public final class Place {
    /** The place's id on the map. */
    public String cid;
    public PlaceAddress address;
    /** The place's phone number. */
    public String phone;
}
