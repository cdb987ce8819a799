/*
 * Per-account thread lookups: single, count, by position, or all, ordered.
 */
package unnamed;

public interface ThreadSource {

    TaskResult getThread(int accountId);

    int getThreadCount(int accountId);

    TaskResult getThreadAt(int accountId, int position);

    TaskResult getThreads(boolean ascending, int accountId);
}
