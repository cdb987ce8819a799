package unnamed;

/** Checks the status that an action's text depends on. */
public interface StatusChecker {
}
