/*
 * Turns a raw request timing callback into a TransferSample and passes it to the optional
 * SpeedSampleListener. It first resolves the account name from the logged-in accounts, with -1
 * meaning the first of them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class RequestEventForwarder implements RequestEventListener {
  private final Context context;

  public RequestEventForwarder(Context context) {
    this.context = context;
  }

  @Override
  public final void onRequestEvent(
      int accountId, 
      String sourcePrimary,
      String sourceSecondary, 
      long requestStartMillis, 
      long responseStartMillis,
      long endMillis,
      long byteCount,
      String networkType) {
    AccountStore filter = ComponentRegistry.get(context, AccountStore.class);
    List acctIds = filter.getAccountsByName("logged_in");

    // Stays null when no account is logged in, whatever accountId was passed.
    String accountName = null;
    if (!acctIds.isEmpty()) {
      Integer primaryId = accountId;
      // -1 picks the first logged-in account; any other id is looked up as given.
      if (accountId == -1) {
        primaryId = (Integer) acctIds.get(0);
      }

      int id = primaryId;
      AccountDataReader acct = 
          ComponentRegistry.get(context, AccountStore.class)
              .getAccount(id);
      accountName = acct.getString2("account_name");
    }

    SpeedSampleListener listener = 
        ComponentRegistry.getOptional(context, SpeedSampleListener.class);
    // When no SpeedSampleListener is bound, the sample is dropped after the account lookup.
    if (listener != null) {
      List srcList = new ArrayList<>(1);
      Object source = SourceFactory.create(sourcePrimary, sourceSecondary);
      srcList.add(source);
      // requestStartMillis becomes the sample's startMillis.
      listener.onSample(new TransferSample(srcList, accountName, requestStartMillis, 
          responseStartMillis, endMillis, byteCount, networkType));
    }
  }
}
