/*
 * Supplies a new SquaresDatabaseHelper on every get, built from the DirectoryConfig of the second
 * provider and the helper from the third.
 */
package unnamed;

//puts params into SquaresDatabaseHelper
public final class SyncComponentProvider implements Factory2 {
    private final Provider2 executorProvider;
    private final Provider2 schedulerProvider;
    private final Provider2 helperProvider;

    /**
     * Each call queries all three providers in constructor order before building. Each provider
     * must return the type it is cast to.
     */
    @Override
    public final SquaresDatabaseHelper get() {
        ListeningExecutor executor = (ListeningExecutor) this.executorProvider.get();
        DirectoryConfig scheduler = (DirectoryConfig) this.schedulerProvider.get();
        SquaresDatabaseHelper helper = (SquaresDatabaseHelper) this.helperProvider.get();
        return new SquaresDatabaseHelper(scheduler, helper);
    }

    public SyncComponentProvider(Provider2 executorProvider, Provider2 schedulerProvider, Provider2 helperProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.helperProvider = helperProvider;
    }

}
