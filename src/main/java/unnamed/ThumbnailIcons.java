package unnamed;

/**
 * The profile header's thumbnail, as a visual element type; no file gives its number, so it is
 * numbered here.
 */
public final class ThumbnailIcons {
    public static final IconType DEFAULT = new IconType(90801);

    private ThumbnailIcons() {}
}
