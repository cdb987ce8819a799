package unnamed;

/**
 * The name under which some parts take the lifecycle's events, with the load event of
 * LoadListener (once the activity is created).
 */
public interface ScopeListener extends LoadListener {
}
