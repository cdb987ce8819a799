/*
 * Holds an Android Context with the account taken from an Optional2, cast to InstanceHolder at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContextAndAccount implements AccountScoped {
  public final Context context;
  public final InstanceHolder account;

  static {
    AccountScoped.class.getSimpleName();
  }

  public ContextAndAccount(Context context, Optional2 account) {
    this.context = context;
    this.account = (InstanceHolder) account.get();
  }
}
