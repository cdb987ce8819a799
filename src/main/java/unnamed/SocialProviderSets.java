package unnamed;

import java.util.Set;

/**
 * Bindings that a set may override: the set's one element when it holds one, else what the
 * fallback provides.
 */
public final class SocialProviderSets {
    private SocialProviderSets() {}

    /**
     * The screen's peer: the one peer of the set, else the fallback's (AccountHomeComponent's pane);
     * its readers take it as a SessionPeerProvider.
     */
    public static Provider2 filtered(Provider2 fallback, Provider2 setProvider) {
        return new SessionPeerProvider(() -> {
            Set set = (Set) setProvider.get();
            if (set.isEmpty()) {
                return fallback.get();
            }
            Preconditions.checkStateWithMessage(set.size() == 1, "More than one binding found");
            return set.iterator().next();
        });
    }
}
