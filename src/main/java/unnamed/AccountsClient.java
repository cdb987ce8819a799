package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

/** The device's Google accounts, as the auth service lists them. */
public final class AccountsClient {
   private AccountsClient() {}

   public static Account[] getAccounts(Context context) throws RemoteException, AuthException, ServiceException {
      return (Account[]) AuthUtil.callWithService(context, AuthUtil.defaultCaller, new AccountsFetcher(AccountsContext.scopes));
   }
}
