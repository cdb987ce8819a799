package unnamed;

/** Provides the id of the account that a component's screen works for. */
public interface AccountIdFactory extends Provider2 {
    @Override
    AccountId get();
}
