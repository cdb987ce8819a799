package unnamed;

import android.content.Context;

/**
 * Binds the collexion screens' intents (CollexionIntents), which they look up in their registry,
 * as CollexionsModule.registerIntentFactory does, the app's screen intents (IntentFactoryProvider),
 * and the reshare-to-collexion flow's intents and task (ReshareIntentFactory, ReshareTaskFactory).
 */
public final class CollexionIntentsModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == CollexionIntents.class) {
      registry.bind(CollexionIntents.class, new CollexionsIntentFactory(context));
    } else if (componentClass == IntentFactoryProvider.class) {
      registry.bind(IntentFactoryProvider.class, new AppIntentFactory());
    } else if (componentClass == ReshareIntentFactory.class) {
      registry.bind(ReshareIntentFactory.class, new ReshareIntentFactory(context));
    } else if (componentClass == ReshareTaskFactory.class) {
      registry.bind(ReshareTaskFactory.class, new ReshareTaskFactory());
    }
  }
}
