/*
 * Collects a strict flag and package matchers for a new UriOpenOptions made by build;
 * applyDefaults clears both, so it belongs before any addMatcher call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds UriOpenOptions. */
public final class OptionsBuilder {
    public boolean strict;
    private final List<PackageMatcher> matchers = new ArrayList<>();

    /** Not strict, and no package allowed. */
    public final void applyDefaults() {
        strict = false;
        matchers.clear();
    }

    public final void addMatcher(PackageMatcher matcher) {
        matchers.add(matcher);
    }

    public final UriOpenOptions build() {
        return new UriOpenOptions(strict, matchers);
    }
}
