package unnamed;

/**
 * Refreshes the cached profile of a person (see MultiCaseFunction, kind 9) in the given state.
 */
public final class ProfileCacheRefresher {
    public final ProfileCacheState state;

    public ProfileCacheRefresher(ProfileCacheState state) {
        this.state = state;
    }
}
