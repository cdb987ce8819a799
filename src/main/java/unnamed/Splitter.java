package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Splits text into the pieces between occurrences of a separator character or pattern. */
public final class Splitter {
    private final char separator;
    /** The separator pattern, or null to split on the character. */
    private final Pattern pattern;

    private Splitter(char separator, Pattern pattern) {
        this.separator = separator;
        this.pattern = pattern;
    }

    public static Splitter on(char separator) {
        return new Splitter(separator, null);
    }

    public static Splitter on(Pattern separator) {
        return new Splitter('\0', separator);
    }

    /** The pieces in their order, empty ones included. */
    public Iterable<String> split(CharSequence text) {
        return splitToList(text);
    }

    /** The pieces in their order, empty ones included. */
    public List<String> splitToList(CharSequence text) {
        if (pattern != null) {
            return new ArrayList<>(Arrays.asList(pattern.split(text, -1)));
        }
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
