package unnamed;

/** A place's website. */
public final class PlaceWebsite {
    public String url;
}
