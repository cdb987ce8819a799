package unnamed;

/** Where a change to a state store came from. */
public enum StateChangeKind {
    LOCAL_STATE_CHANGE,
    REMOTE_STATE_CHANGE
}
