package unnamed;

/** Handles the options menu of an activity; modules add theirs to the registry's list. */
public interface OptionsMenuHandler {
}
