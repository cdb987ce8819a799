package unnamed;

/** A set of characters, such as the ones that separate words. */
public abstract class CharClass {
    /** Characters that separate words: white space of any kind. */
    public static final CharClass SEPARATOR = new CharClass() {
        @Override
        public boolean matches(char c) {
            return Character.isWhitespace(c) || Character.isSpaceChar(c);
        }
    };

    public abstract boolean matches(char c);
}
