/*
 * Defines an event holding text and an enabled flag, built through of as a TextChoiceImpl.
 */
package unnamed;

public abstract class TextChoice implements Event {
    public abstract String getText();

    public abstract boolean isEnabled();

    public static TextChoice of(String text, boolean isEnabled) {
        return new TextChoiceImpl(text, isEnabled);
    }
}
