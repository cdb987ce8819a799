package unnamed;

import java.util.regex.Pattern;

/** What separates the words of a text when it is searched for hashtags: white space. */
public final class HashtagPatterns {
    public static final Pattern pattern = Pattern.compile("\\s+");

    private HashtagPatterns() {
    }
}
