package unnamed;

/** What a header's data is fetched by: the id of the square, collexion or profile that it shows. */
public final class HeaderFetchKey {
    public final String id;

    public HeaderFetchKey(String id) {
        this.id = id;
    }
}
