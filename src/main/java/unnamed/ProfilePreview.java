package unnamed;

/** A profile that a post previews: its name, url, description and image. */
public final class ProfilePreview {
    /** The embed types of a profile embed message. */
    public static final int[] EMBED_TYPES = {1};

    public String name;
    public String url;
    public String description;
    public String imageUrl;
}
