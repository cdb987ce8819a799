package unnamed;

/**
 * The application component's way to the components of the accounts, one per account, made the
 * first time an account asks.
 */
public interface AccountComponentEntryPoint {
  AccountComponentCache getAccountComponents();
}
