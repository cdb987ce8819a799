package unnamed;

/**
 * The scope of one account's component: the bindings that live as long as the account is used
 * are held under it, so that each is made once within it.
 */
public final class ComponentScope {
}
