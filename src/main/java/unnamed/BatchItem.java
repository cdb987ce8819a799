package unnamed;

/** One entry that BatchNotifier hands on for processing: the account it belongs to. */
public final class BatchItem {
  public final int accountId;

  public BatchItem(int accountId) {
    this.accountId = accountId;
  }
}
