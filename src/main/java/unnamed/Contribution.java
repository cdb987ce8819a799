package unnamed;

/** A part that a module contributes to the app as a whole; modules add theirs to the registry's list. */
public interface Contribution {
}
