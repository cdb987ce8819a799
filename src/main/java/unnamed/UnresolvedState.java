package unnamed;

/**
 * The account state before it is known which account is signed in.
 */
public final class UnresolvedState {
}
