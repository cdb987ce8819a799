package unnamed;

public interface ThreadSource {

    /**
     * All lookups are per account id.
     */
    FetchResult getThread(int accountId);

    int getThreadCount(int accountId);

    FetchResult getThreadAt(int accountId, int position);

    FetchResult getThreads(boolean ascending, int accountId);
}
