package unnamed;

/** Told when a pool thread starts a task and when it ends it, by the thread's id. */
public interface ThreadListener {
    void onThreadStart(long threadId);

    void onThreadEnd(long threadId);
}
