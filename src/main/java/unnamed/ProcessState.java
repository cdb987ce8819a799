package unnamed;

/** In which processes a metric of the performance monitor runs: the main process only, or all. */
public final class ProcessState {
    public static final ProcessState MAIN_PROCESS_ONLY = new ProcessState(false);

    public final boolean allProcesses;

    public ProcessState(boolean allProcesses) {
        this.allProcesses = allProcesses;
    }
}
