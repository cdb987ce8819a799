package unnamed;

/** Which photo actions a screen offers: the default set, every action allowed. */
public class DefaultPhotoActionConfig {
    /** Whether the action (one of the photo action ids) is offered. */
    public boolean isActionAllowed(int actionId) {
        return true;
    }
}
