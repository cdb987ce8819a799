/*
 * Turns each glob into a regex once, in the constructor; matches then tries the url against each
 * in turn, and a null url or an empty list matches nothing.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/** Tells whether a URL is one of the trusted ones: patterns where "*" stands for any text. */
public final class UrlPatternMatcher {
    private final Pattern[] patterns;

    public UrlPatternMatcher(List urlPatterns) {
        patterns = new Pattern[urlPatterns.size()];
        for (int i = 0; i < patterns.length; i++) {
            String glob = (String) urlPatterns.get(i);
            StringBuilder regex = new StringBuilder();
            // The -1 limit keeps empty parts, so "a*" splits into "a" and "" and becomes
            // \Qa\E.*\Q\E, letting a trailing star match any suffix; since matches() tests the
            // whole url, a glob with no star must equal the url exactly.
            for (String part : glob.split("\\*", -1)) {
                if (regex.length() > 0 || glob.startsWith("*")) {
                    regex.append(".*");
                }
                regex.append(Pattern.quote(part));
            }
            patterns[i] = Pattern.compile(regex.toString());
        }
    }

    public final boolean matches(String url) {
        if (url == null) {
            return false;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matcher(url).matches()) {
                return true;
            }
        }
        return false;
    }
}
