package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A component for Activities that target a specific account.
 * <p>Features</p>
 * <ul>
 * <li> Finishes the activity if the underlying account is deleted from device.
 * </ul>
 * <p>Usage</p>
 * <ul>
 * <li> Implements {@link AccountStateSource} so that other components can listen for account state
 * changes.
 * <li> Register listeners that need notification of account selection.
 * </ul>
 */
public final class AccountActivityDelegate implements Attachable, ContextInitializer,
    SaveStateListener, CreateListener, StartListener, ObserverMarker,
    AccountChangeListener, AccountStateSource {
  private final Activity activity;
  private final List<LayoutListener> listeners;

  /**
   * -1 means no account; every check below compares against it.
   */
  private int accountId = -1;
  private boolean finishIfNoAccount = true;
  private boolean resumed;
  private AccountStore accountStore;

  /**
   * Constructs an instance of AccountActivityDelegate for the given Activity.
   *
   * @param activity Reference to an activity
   * @param registrar Used to register this delegate for the Activity's lifecycle callbacks.
   */
  public AccountActivityDelegate(Activity activity, ComponentRegistrar3 registrar) {
    // Listeners added before onCreate are notified only on a fresh start, not on restore.
    this.listeners = new ArrayList<LayoutListener>();
    this.activity = activity;

    // Registers for lifecycle callbacks; accountStore stays null until initialize runs.
    registrar.register(this);
  }

  /**
   * After clearFinishFlag is called the Activity will not finish when no account is selected.
   */
  public final void clearFinishFlag() {
    finishIfNoAccount = false;
  }

  @Override
  public final int getCount() {
    ActivityUtil.checkMainThread();
    return accountId;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Fresh launch reads the intent; a restore trusts the saved id without rechecking it.
    if (savedInstanceState == null) {
      Intent intent = activity.getIntent();
      accountId = intent.getIntExtra("account_id", -1);

      // May reset accountId to -1 and finish, so listeners then see state 2.
      finishIfAccountGone();

      for (LayoutListener listener : listeners) {
        // Passes 3 when an account is set and 2 when not.
        listener.onLayoutChanged(true, accountId != -1 ? 3 : 2, -1, accountId);
      }
    } else {
      accountId = savedInstanceState.getInt("state_account_id");
    }
    resumed = true;
    // Requires initialize to have set accountStore, or this throws.
    accountStore.addAccountListener(this);
  }

  @Override
  public final AccountDataReader getAccountData() {
    ActivityUtil.checkMainThread();
    return accountStore.getAccount(accountId);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Stops onAccountChanged from finishing the activity while state is being saved.
    resumed = false;
    outState.putInt("state_account_id", accountId);
  }

  @Override
  public final void onResume() {
    resumed = true;

    finishIfAccountGone();
  }

  @Override
  public final void onStart() {
    resumed = true;

    finishIfAccountGone();
  }

  /**
   * With no account, finishes only if the finish flag is set; otherwise finishes when the account
   * left the store.
   */
  private void finishIfAccountGone() {
    boolean shouldFinish = accountId == -1 ? finishIfNoAccount : !accountStore
        .isAccountPresent(accountId);
    if (shouldFinish) {
      // Cleared first so later getters report no account after finishing.
      accountId = -1;
      activity.finish();
    }
  }

  @Override
  public final boolean isEnabled() {
    ActivityUtil.checkMainThread();
    return accountId != -1;
  }

  @Override
  public final void initialize(Context context, ComponentRegistry registry,
      Bundle savedInstanceState) {
    // Keeps any store already set rather than replacing it.
    if (accountStore == null) {
      accountStore = registry.get(AccountStore.class);
    }
    // A restored screen's fragments are made again before onCreate runs, and read the account.
    if (savedInstanceState != null) {
      accountId = savedInstanceState.getInt("state_account_id", accountId);
    }
  }

  @Override
  public final void onDestroy() {
    accountStore.removeAccountListener(this);
  }

  @Override
  public final void onAccountChanged() {
    // Account changes are ignored while not resumed; the next onStart or onResume repeats the
    // check.
    if (resumed) {
      finishIfAccountGone();
    }
  }

  @Override
  public final boolean isEnabledLegacy() {
    ActivityUtil.checkMainThread();
    // Short-circuit avoids querying the store for id -1.
    return accountId != -1 && accountStore.getAccount(accountId).isLoggedIn();
  }

  @Override
  public final void addListener(LayoutListener listener) {
    listeners.add(listener);
  }

  public final void register(ComponentRegistry registry) {
    registry.bind(AccountStateSource.class, this);
  }
}
