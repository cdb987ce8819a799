package unnamed;

/** The answer to a text input step: the text as entered. */
public final class TextInputAnswer {
    public String text;
}
