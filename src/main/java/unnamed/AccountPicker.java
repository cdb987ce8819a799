package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Guards a job that needs a signed-in account: it is satisfied when the account id names one (-1
 * is none); else getSignInIntent opens the sign-in activity that is set (by default the system's
 * account chooser), with the account id and the extras.
 */
public final class AccountPicker {
  public static final String EXTRA_ACCOUNT_ID = "account_id";
  private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  private final Context context;
  private final int accountId;
  private final Bundle extras;
  private Class<? extends Activity> signInActivity;

  public AccountPicker(Context context, int accountId, Bundle extras) {
    this.context = context;
    this.accountId = accountId;
    this.extras = extras;
  }

  /** The activity that getSignInIntent opens. */
  public void setTargetActivity(Class<? extends Activity> signInActivity) {
    this.signInActivity = signInActivity;
  }

  public boolean isSatisfied() {
    return accountId != -1;
  }

  public Intent getSignInIntent() {
    Intent intent = signInActivity != null
        ? new Intent(context, signInActivity)
        : AccountManager.newChooseAccountIntent(
            null, null, new String[] {GOOGLE_ACCOUNT_TYPE}, null, null, null, null);
    intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
    if (extras != null) {
      intent.putExtras(extras);
    }
    return intent;
  }
}
