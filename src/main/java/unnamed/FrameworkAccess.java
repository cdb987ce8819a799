package unnamed;

/** Marks a call that only the framework's own code makes. */
public enum FrameworkAccess {
    I_AM_THE_FRAMEWORK
}
