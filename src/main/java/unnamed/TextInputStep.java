package unnamed;

/**
 * A sign-up step that asks for text: the hint shown while empty, the input type of its field
 * (android.text.InputType flags; 0 keeps the field's own) and, once given, the answer.
 */
public final class TextInputStep {
    public String hint;
    public int inputOptions;
    /** The text appearance of its field (a style resource id; 0 keeps the field's own). */
    public int appearance;
    public TextInputAnswer answer;
}
