package unnamed;

/** A step of a sign-up form: the text input that it asks for. */
public final class FieldStep {
    public TextInputStep textInput;
    /** The step's label, for the steps that show text. */
    public FieldLabel label;
    /** The step's picture, for the steps that show one. */
    public FieldImage image;
}
