package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity side of an activity's account: picks an account when the launching intent names
 * none (the first enabled account of the app; with none, the login takes over and comes back to
 * the activity's own intent with the account it signed in), and holds the
 * back-press handlers that the peer adds, asked newest first.
 */
public final class ActivityController {
  private final Activity activity;
  private final EventRegistry eventRegistry;
  private final AccountStore accountStore;
  private final List<BackPressCallback> backPressHandlers = new ArrayList<>();

  /**
   * The controller of a screen whose account its intent names ("account_id"), so that it never
   * picks one (start is not for it).
   */
  public ActivityController(Activity activity) {
    this(activity, null, ComponentRegistry.get(activity, AccountStore.class));
  }

  public ActivityController(Activity activity, EventRegistry eventRegistry, AccountStore accountStore) {
    this.activity = activity;
    this.eventRegistry = eventRegistry;
    this.accountStore = accountStore;
  }

  /** Lets this controller pick the account whenever the activity has none. */
  public void start() {
    eventRegistry.setNoAccountHandler(this::requestAccount);
  }

  /** Picks the account now. */
  public void requestAccount() {
    for (Object accountId : accountStore.getAllAccounts()) {
      int id = (Integer) accountId;
      if (accountStore.isAccountEnabled(id)) {
        eventRegistry.setAccount(ProfileData.of(id));
        return;
      }
    }
    activity.startActivity(MediaHelper.createLoginIntent(activity, new LoginRequest(), activity.getIntent()));
    activity.finish();
  }

  public void addBackPressHandler(BackPressCallback handler) {
    backPressHandlers.add(handler);
  }

  public void clearBackPressHandlers() {
    backPressHandlers.clear();
  }

  /** Asks the handlers, newest first; true when one of them took the back press. */
  public boolean onBackPressed() {
    for (int i = backPressHandlers.size() - 1; i >= 0; i--) {
      if (backPressHandlers.get(i).onBackPressed()) {
        return true;
      }
    }
    return false;
  }
}
