package unnamed;

/** The settings that the account state monitor is built with. */
public final class AccountConfig {
}
