package unnamed;

/**
 * Picks the account that a screen works for; screens hand it on to the parts that switch or
 * remove accounts.
 */
public interface AccountSelector {
}
