package unnamed;

/** Initializes an account's data when the account is added; modules add theirs to the registry's list. */
public interface AccountInitializer {
}
