package unnamed;

/**
 * Where a fragment finds its account's components (FragmentComponent.accountSession):
 * componentProvider gives the ComponentContext whose component holds them.
 */
public final class AccountComponentSource {
    public final Provider2 componentProvider;

    public AccountComponentSource(Provider2 componentProvider) {
        this.componentProvider = componentProvider;
    }
}
