package unnamed;

/** A place as a row names it: a title and the line under it. */
public final class PlaceInfo {
    public final String title;
    public final String subtitle;

    public PlaceInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
