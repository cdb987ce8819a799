package unnamed;

import java.util.regex.Pattern;

/**
 * How a hashtag being typed looks: a '#' (or the full-width '\uFF03', as TagsResultCallback takes
 * it) followed by characters other than white space and another '#'.
 */
public final class MentionPattern {
    public static final Pattern TAG_PATTERN = Pattern.compile("[#\uFF03][^\\s#\uFF03]*");

    private MentionPattern() {
    }

    public static boolean isTagPrefix(char c) {
        return c == '#' || c == '\uFF03';
    }
}
