package unnamed;

/**
 * The callbacks by which an activity's account controller tells its UI of account changes.
 */
public interface AccountUiCallbacks {
}
