package unnamed;

/** The metrics kept for one process of the app. */
public interface ProcessMetrics {
    /** Records the operating system's id of the process. */
    void recordPid(int pid);
}
