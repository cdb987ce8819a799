package unnamed;

/**
 * What an enabled account runner does with the result of an account task before its follow-up
 * (AsyncTaskCallable kind 5, kind 13 here: the removal of accounts): hands it on as it is.
 */
public final class SyncDispatchFunction implements Function2 {
    private final AccountTaskRunner runner;
    private final int kind;

    public SyncDispatchFunction(AccountTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
