package unnamed;

/** The hint of the share box's text field; 0 keeps the hint that the field has. */
public final class HintConfig {
    public int hintResId;
}
