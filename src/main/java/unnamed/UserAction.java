package unnamed;

/** What the user did on an out-of-box step, as the step records it. */
public enum UserAction {
    /** Picked a profile photo in place of one picked on the step before. */
    CHANGE_PROFILE_PHOTO,
    /** Picked a first profile photo. */
    SUBMIT_PROFILE_PHOTO
}
