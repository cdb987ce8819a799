package unnamed;

/** Visual elements of the profile header's buttons (numbers invented, as no file gives them). */
public final class IconKind {
    public static final IconType HEADER_BUTTON = new IconType(91109);
    public static final IconType SELF_BUTTON = new IconType(91110);
    public static final IconType DETAIL_BUTTON = new IconType(91111);

    private IconKind() {}
}
