package unnamed;

/**
 * The name under which some parts take their action bar menu's steps: the same as
 * ActionBarCallbacks.
 */
public interface MenuLifecycle extends ActionBarCallbacks {
}
