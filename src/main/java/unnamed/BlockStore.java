package unnamed;

/** Keeps which people are blocked, as block and unblock operations change it. */
public interface BlockStore {
    /** Marks the person (with the id of where the block came from) blocked or unblocked. */
    void setBlockedState(String personId, String sourceId, boolean blocked);
}
