/*
 * Counts an account's outstanding items off the main thread for RemoveAccountController. It then
 * posts the total back through DispatchRunnable2 case 0, which chooses between a confirmation
 * dialog and removing the account at once.
 */
package unnamed;

import android.os.AsyncTask;

final class AccountItemCountTask extends AsyncTask {
  final RemoveAccountController owner;
  final int accountId;

  public AccountItemCountTask(RemoveAccountController owner, int accountId) {
    super();
    this.owner = owner;
    this.accountId = accountId;
  }

  @Override
  protected final Object doInBackground(Object[] objArray) {
    Void[] vArray = (Void[]) objArray;
    int itemCount = 0;

    // The transfer manager is optional, so a missing manager or tracker adds zero. For example, 2
    // pending transfers plus 3 stored items returns 5.
    final TransferManager transferManager =
        ComponentRegistry.getOptional(this.owner.context, TransferManager.class);
    if (transferManager != null) {
      final ProgressTracker tracker = transferManager.getTracker(this.accountId);
      if (tracker != null) {
        itemCount += ((NetworkQueueManager) tracker).countPending();
      }
    }

    final ItemCountStore countStore =
        ComponentRegistry.get(this.owner.context, ItemCountStore.class);
    final int i = this.accountId;
    {
      // The account id comes from the controller's account source and is checked to be
      // non-negative before the store is queried.
      final boolean valid = i >= 0;
      Checks.checkArgument(valid, "accountId must be valid");
      return Integer.valueOf(itemCount + countStore.query(new AccountQuery(i)).count);
    }
  }

  @Override
  protected final void onPostExecute(Object o) {
    final Integer temp = (Integer) o;
    // The count is handed on 500 ms later on the main thread rather than acted on here.
    ActivityUtil.postMainDelayed(new DispatchRunnable2(this, temp, 0), 500L);
  }
}
