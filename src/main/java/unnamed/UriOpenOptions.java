package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How SafeUriOpener may open a URI: in strict mode a content URI is opened only when its
 * provider's package matches one of the matchers.
 */
public final class UriOpenOptions {
    public final boolean strict;
    public final List<PackageMatcher> matchers;

    UriOpenOptions(boolean strict, List<PackageMatcher> matchers) {
        this.strict = strict;
        this.matchers = Collections.unmodifiableList(new ArrayList<>(matchers));
    }

    public static OptionsBuilder builder() {
        return new OptionsBuilder();
    }

    public final boolean allowsPackage(String packageName) {
        for (PackageMatcher matcher : matchers) {
            if (matcher.matches(packageName)) {
                return true;
            }
        }
        return false;
    }
}
