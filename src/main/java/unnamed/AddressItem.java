package unnamed;

/** A postal address of a profile, as one text. */
public final class AddressItem {
    public String value;
}
