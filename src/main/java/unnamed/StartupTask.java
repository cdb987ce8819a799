package unnamed;

/** A piece of work that the app runs once as it starts (such as scheduling its first syncs). */
public interface StartupTask {
    void run();
}
