package unnamed;

/** Keeps which people an account has blocked, as block and unblock operations change it. */
public interface BlockStore {
    /** Marks the person blocked or unblocked for the account. */
    void setBlockedState(String accountId, String personId, boolean blocked);
}
