package unnamed;

/** How a notifications update of one account came out (FetchStore.lookup). */
public final class SyncOutcome {
  public final NotificationSyncResult state;

  public SyncOutcome(NotificationSyncResult state) {
    this.state = state;
  }
}
