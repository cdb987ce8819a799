package unnamed;

/** The profile part of an embed message (under EXTENSION): the profile's name, url, description and image. */
public final class ProfileExtension {
    public static final Extension EXTENSION = new Extension() {
    };

    public String name;
    public String url;
    public String description;
    public ExtraInfo image;
}
