package unnamed;

/** The paddings and button sizes of tooltips, read from the resources by the first tooltip made. */
public final class TooltipDimens {
    public boolean initialized;
    public int horizontalPadding;
    public int verticalPadding;
    public int buttonSpacing;
    public int buttonMinHeight;
}
