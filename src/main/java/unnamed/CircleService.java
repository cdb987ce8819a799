package unnamed;

/**
 * Keeps an account's "following" circle id current: bound in the component registry under this
 * class (see PeopleModules).
 */
public interface CircleService {
    /** Starts a fetch of the account's following circle id when the stored one is too old. */
    void refreshFollowingCircleId(int accountId);
}
