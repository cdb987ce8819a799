package unnamed;

/**
 * The label of a sign-up form step: its text, as HTML (its <linkto href="..."> tags are links that
 * the form hears of), and the text appearance (a style resource id; 0 for the default) it is
 * shown in.
 */
public final class FieldLabel {
    public String text;
    public int appearance;
}
