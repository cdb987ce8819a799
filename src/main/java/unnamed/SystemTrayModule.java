package unnamed;

import android.content.Context;

/**
 * Binds the system tray's notification keys (SystemTrayKeys) and the accounts' tray state
 * (AccountTrayData), one each for the application, the notifications store (FetchStore) and the
 * accounts' labels (LabelListener).
 */
public final class SystemTrayModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == SystemTrayKeys.class) {
      registry.bind(SystemTrayKeys.class, new SystemTrayKeys(context));
    } else if (componentClass == AccountTrayData.class) {
      registry.bind(AccountTrayData.class, new AccountTrayData(context));
    } else if (componentClass == FetchStore.class) {
      registry.bind(FetchStore.class,
          new com.google.android.libraries.social.notifications.impl.GunsStore(context));
    } else if (componentClass == LabelListener.class) {
      registry.bind(LabelListener.class, new AccountLabels());
    }
  }
}
