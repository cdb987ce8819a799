package unnamed;

/** A person's avatar as a group shows it: the person's id and the avatar's url. */
public final class PhotoInfo {
    public final String id;
    public final String url;

    public PhotoInfo(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
