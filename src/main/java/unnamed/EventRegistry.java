package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The account controller of one activity: when its peer ({@link ActivityCallbacks}) registers, it
 * looks up the account that the launching intent names ("account_id") once the activity is created
 * (on the main looper) and tells the peer how it stands. Without an account, an {@link ActivityController} that was started picks one instead.
 */
public final class EventRegistry {
  private final Activity activity;
  private final AccountStore accountStore;
  private ActivityCallbacks callbacks;
  private Runnable noAccountHandler;
  private boolean noAccount;

  public EventRegistry(Activity activity, AccountStore accountStore) {
    this.activity = activity;
    this.accountStore = accountStore;
  }

  public void register(ActivityCallbacks callbacks) {
    this.callbacks = callbacks;
    callbacks.onAccountLoading();
    // The account is resolved once the activity is created: the peer registers from within
    // onCreate, before the activity's fragments can be added.
    new Handler(Looper.getMainLooper()).post(this::resolveAccount);
  }

  private void resolveAccount() {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    int accountId = activity.getIntent().getIntExtra("account_id", -1);
    if (accountId == -1) {
      noAccount = true;
      if (noAccountHandler != null) {
        noAccountHandler.run();
      } else {
        callbacks.onNoAccount();
      }
    } else if (accountStore.isAccountEnabled(accountId)) {
      callbacks.onAccountChanged(new FragmentRequest(ProfileData.of(accountId)));
    } else {
      callbacks.onAccountError();
    }
  }

  /** From now on, a missing account goes to the handler; at once when it is missing already. */
  void setNoAccountHandler(Runnable handler) {
    noAccountHandler = handler;
    if (noAccount) {
      handler.run();
    }
  }

  /** The activity now works for this account; the peer is told. */
  void setAccount(ProfileData profileData) {
    noAccount = false;
    activity.getIntent().putExtra("account_id", profileData.accountId);
    if (callbacks != null) {
      callbacks.onAccountChanged(new FragmentRequest(profileData));
    }
  }
}
