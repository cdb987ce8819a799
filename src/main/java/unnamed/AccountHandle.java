package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context of a fragment, made with the fragment before it has a host: its registry is usable
 * at once, and attachBaseContext and attach give it the host's context and the registry above it
 * when the fragment is attached. Views inflated through it find the fragment's registry.
 */
public class AccountHandle extends ContextWrapper implements ComponentRegistryOwner {
  public final ComponentRegistry registry;

  public AccountHandle() {
    super(null);
    registry = ComponentRegistry.create(this);
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  /** Puts this context's registry under parent. */
  public void attach(ComponentRegistry parent) {
    registry.attach(this, parent);
  }

  @Override
  public final ComponentRegistry getModules() {
    return registry;
  }

  /**
   * The stored account of the screen that this context serves (its AccountHandler's account), or
   * null when there is none.
   */
  public final AccountStatus getAccountInfo(Context context) {
    AccountHandler handler = registry.getOptional(AccountHandler.class);
    int accountId = handler == null ? -1 : handler.getAccountId();
    return accountId == -1 ? null : AccountStore.getAccount(context, accountId);
  }
}
