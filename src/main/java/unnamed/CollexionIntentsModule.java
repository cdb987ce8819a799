package unnamed;

import android.content.Context;

/**
 * Binds the collexion screens' intents (CollexionIntents), which they look up in their registry,
 * as CollexionsModule.registerIntentFactory does, and the app's screen intents (IntentFactoryProvider).
 */
public final class CollexionIntentsModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == CollexionIntents.class) {
      registry.bind(CollexionIntents.class, new CollexionsIntentFactory(context));
    } else if (componentClass == IntentFactoryProvider.class) {
      registry.bind(IntentFactoryProvider.class, new AppIntentFactory());
    }
  }
}
