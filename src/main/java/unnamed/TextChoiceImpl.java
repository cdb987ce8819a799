/*
 * An immutable TextChoice holding a non-null text and an enabled flag, with equality and a hash
 * built from both.
 */
package unnamed;

/**
 * The value of a {@link TextChoice}: equal when the text and the enabled state are.
 */
final class TextChoiceImpl extends TextChoice {
    private final String text;
    private final boolean isEnabled;

    TextChoiceImpl(String text, boolean isEnabled) {
        // Rejecting null here lets equals and hashCode call text's methods without their own
        // checks.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.isEnabled = isEnabled;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so it matches any TextChoice implementation, not only this
        // class.
        if (o instanceof TextChoice) {
            TextChoice that = (TextChoice) o;
            return text.equals(that.getText()) && isEnabled == that.isEnabled();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the int product
        // wraps on overflow.
        return ((text.hashCode() ^ 1000003) * 1000003) ^ (isEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "TextChoice{text=" + text + ", isEnabled=" + isEnabled + "}";
    }
}
