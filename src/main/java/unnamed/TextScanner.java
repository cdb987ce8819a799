package unnamed;

/**
 * Scans text that has to stand as one inline piece, such as the text of a link: where the piece
 * ends, at the first character that the options do not allow in it.
 */
public final class TextScanner {
    private TextScanner() {}

    /** What a piece may not hold: the characters that end it, and whether a space ends it too. */
    public static final class Options {
        public final String endCharacters;

        public Options(String endCharacters) {
            this.endCharacters = endCharacters;
        }
    }

    /**
     * The index in text, below limit, of the first character that ends the piece (with
     * stopAtSpace, a space does too); limit when none does.
     */
    public static int findEnd(CharSequence text, int limit, boolean stopAtSpace, Options options) {
        int end = Math.min(limit, text.length());
        for (int i = 0; i < end; i++) {
            char c = text.charAt(i);
            if (options.endCharacters.indexOf(c) >= 0 || (stopAtSpace && c == ' ')) {
                return i;
            }
        }
        return end;
    }
}
