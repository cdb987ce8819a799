package unnamed;

/** Hands out the account id that the component graph holds. */
public interface AccountIdProvider {
    AccountId get();
}
