package unnamed;

import android.content.Context;

/**
 * Processes BatchNotifier's entries for one account (ProcessingTask's (Context, int) role, split off
 * the AsyncFunction switch class of that name): an entry is processed when its account is present.
 */
public final class BatchProcessor {
  private final Context context;
  private final int accountId;

  public BatchProcessor(Context context, int accountId) {
    this.context = context;
    this.accountId = accountId;
  }

  public BatchResult process(BatchItem item) {
    AccountStore store = ComponentRegistry.getOptional(context, AccountStore.class);
    boolean present = store != null && item.accountId == accountId && store.isAccountPresent(accountId);
    return new BatchResult(item, present);
  }
}
