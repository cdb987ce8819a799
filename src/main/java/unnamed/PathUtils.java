package unnamed;

import java.util.regex.Pattern;

/** Paths of the app's web links. */
public final class PathUtils {
    /** The account part that a link may start with, as "/u/0" (see CommunityMembersUriParser). */
    private static final Pattern ACCOUNT_PREFIX = Pattern.compile("^/?u/\\d+(?=/|$)");

    private PathUtils() {
    }

    /**
     * The path without its account part and leading slashes, so "/u/0/s/%23tag" and "/s/%23tag"
     * both give "s/%23tag". A null path gives "".
     */
    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        String rest = ACCOUNT_PREFIX.matcher(path).replaceFirst("");
        int start = 0;
        while (start < rest.length() && rest.charAt(start) == '/') {
            start++;
        }
        return rest.substring(start);
    }
}
