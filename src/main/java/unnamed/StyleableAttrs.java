package unnamed;

/** Attribute arrays of the app's own views, as obtainStyledAttributes takes them. */
public final class StyleableAttrs {
    /** A tool button's attributes: label, label shown, label beside, and default, selected and disabled icons. */
    public static final int[] TOOL_BUTTON = R.styleable.ToolButton;

    private StyleableAttrs() {
    }
}
