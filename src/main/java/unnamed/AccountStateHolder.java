package unnamed;

/**
 * The holder of an activity's account controller, as its account state is built with it.
 */
public interface AccountStateHolder {
}
