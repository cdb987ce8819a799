/*
 * Splits a character sequence at each character that the CharClass matches and collects the
 * pieces, in order, into a new list. A splitter never changes: on keeps empty pieces, and
 * omitEmpty returns a new splitter that drops them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text into the pieces between separator characters. */
public final class TextSplitter {
    private final CharClass separator;
    private final boolean omitEmpty;

    private TextSplitter(CharClass separator, boolean omitEmpty) {
        this.separator = separator;
        this.omitEmpty = omitEmpty;
    }

    public static TextSplitter on(CharClass separator) {
        return new TextSplitter(separator, false);
    }

    /** A splitter like this one that leaves out empty pieces. */
    public TextSplitter omitEmpty() {
        return new TextSplitter(separator, true);
    }

    public Iterable<String> split(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        // Letting i reach the length itself emits the piece after the last separator. With a comma
        // separator, "a,,b" gives "a", "", "b", and only "a", "b" with omitEmpty.
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || separator.matches(text.charAt(i))) {
                if (!omitEmpty || i > start) {
                    pieces.add(text.subSequence(start, i).toString());
                }
                // The next piece starts after the separator, so separators never appear in a
                // piece.
                start = i + 1;
            }
        }
        return pieces;
    }
}
