package unnamed;

/** A place's address, formatted as one line to show. */
public final class PlaceAddress {
    public String formatted;
}
