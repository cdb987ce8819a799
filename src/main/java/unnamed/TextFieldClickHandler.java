/*
 * An event without data, made only through create() and sent when the comment field is clicked.
 */
package unnamed;

public final class TextFieldClickHandler implements Event {
    private TextFieldClickHandler() {
    }

    public static TextFieldClickHandler create() {
        return new TextFieldClickHandler();
    }
}
