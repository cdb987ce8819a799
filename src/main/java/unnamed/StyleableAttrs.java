package unnamed;

/** Attribute arrays of the app's own views, as obtainStyledAttributes takes them. */
public final class StyleableAttrs {
    /** A tool button's attributes: label, label shown, label beside, and default, selected and disabled icons. */
    public static final int[] TOOL_BUTTON = R.styleable.ToolButton;

    /** A touch visualization's attributes: circle colour, then fade duration. */
    public static final int[] TOUCH_VISUALIZATION_VIEW = R.styleable.TouchVisualizationView;

    /** A view's background attributes: android:background, backgroundTint and backgroundTintMode. */
    public static final int[] viewBackgroundAttrs = {
        android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode,
    };

    private StyleableAttrs() {
    }
}
