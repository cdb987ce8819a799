package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text into the pieces between occurrences of a separator character. */
public final class Splitter {
    private final char separator;

    private Splitter(char separator) {
        this.separator = separator;
    }

    public static Splitter on(char separator) {
        return new Splitter(separator);
    }

    /** The pieces in their order, empty ones included. */
    public List<String> splitToList(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == separator) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        return pieces;
    }
}
