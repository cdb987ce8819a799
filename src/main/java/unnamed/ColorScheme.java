package unnamed;

/** The colours of a collexion or space header, made from its one chosen background colour. */
public final class ColorScheme {
    public final int backgroundColor;
    /** Text on the background: white on a dark colour, near-black on a light one. */
    public final int textColor;
    /** Labels and secondary text: the text colour at 70% opacity. */
    public final int labelColor;
    public final int secondaryTextColor;
    /** Text on a light (followed) button: the background colour itself. */
    public final int buttonTextColor;

    public ColorScheme(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = LuminanceUtils.luminance(backgroundColor) < 0.5f ? 0xFFFFFFFF : 0xDE000000;
        this.labelColor = (this.textColor & 0x00FFFFFF) | 0xB3000000;
        this.secondaryTextColor = this.labelColor;
        this.buttonTextColor = backgroundColor | 0xFF000000;
    }
}
