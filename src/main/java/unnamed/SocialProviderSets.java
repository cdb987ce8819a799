package unnamed;

import java.util.Set;

/**
 * Bindings that a set may override: the set's one element when it holds one, else what the
 * fallback provides.
 */
public final class SocialProviderSets {
    private SocialProviderSets() {}

    public static Provider2 filtered(Provider2 fallback, Provider2 setProvider) {
        return () -> {
            Set set = (Set) setProvider.get();
            if (set.isEmpty()) {
                return fallback.get();
            }
            Preconditions.checkStateWithMessage(set.size() == 1, "More than one binding found");
            return set.iterator().next();
        };
    }
}
