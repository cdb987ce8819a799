package unnamed;

import android.content.Context;

/**
 * Binds the system tray's notification keys (SystemTrayKeys) and the accounts' tray state
 * (AccountTrayData), one each for the application.
 */
public final class SystemTrayModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == SystemTrayKeys.class) {
      registry.bind(SystemTrayKeys.class, new SystemTrayKeys(context));
    } else if (componentClass == AccountTrayData.class) {
      registry.bind(AccountTrayData.class, new AccountTrayData(context));
    }
  }
}
