package unnamed;

/** A periodic background task of a SyncModule: its name and how often it runs. */
public final class SyncTaskSpec {
  public final String taskName;
  public final long intervalMillis;

  public SyncTaskSpec(String taskName, long intervalMillis) {
    this.taskName = taskName;
    this.intervalMillis = intervalMillis;
  }
}
