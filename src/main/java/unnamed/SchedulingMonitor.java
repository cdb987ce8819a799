package unnamed;

/** Told each time the TikTok work manager schedules work (TaskScheduler); its future ends when it is done. */
public interface SchedulingMonitor {
    ListenableFuture onWorkScheduled();
}
