package unnamed;

import android.content.Context;

/**
 * Binds the share box's intents for the application: ShareboxIntentFactory (the share box screen's
 * intent for an account) and AccountIntentFactory (the account-scoped share intents built on it).
 */
public final class ShareboxModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ShareboxIntentFactory.class) {
      registry.bind(ShareboxIntentFactory.class, new ShareboxIntentFactoryImpl());
    } else if (componentClass == AccountIntentFactory.class) {
      registry.bind(AccountIntentFactory.class, new ShareboxIntentFactoryImpl2());
    }
  }
}
