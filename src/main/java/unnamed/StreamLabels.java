package unnamed;

/** Visual elements of a stream card's title row (numbers invented, as no file gives them). */
public final class StreamLabels {
    public static final IconType RESHARE_BUTTON = new IconType(91107);
    public static final IconType SIDE_TEXT_BUTTON = new IconType(91108);

    private StreamLabels() {}
}
