package unnamed;

/**
 * The account state when no account is signed in.
 */
public final class SignedOutState {
}
