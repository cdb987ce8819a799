package unnamed;

/** Builds a SyncTaskSpec: the task's name, and its interval (a day unless set). */
public final class SyncTaskBuilder {
  public String taskName;
  private long intervalMillis = 24L * 60 * 60 * 1000;

  public SyncTaskBuilder setIntervalMillis(long intervalMillis) {
    this.intervalMillis = intervalMillis;
    return this;
  }

  public SyncTaskSpec build() {
    if (taskName == null) {
      throw new IllegalStateException("A sync task needs a name");
    }
    return new SyncTaskSpec(taskName, intervalMillis);
  }
}
