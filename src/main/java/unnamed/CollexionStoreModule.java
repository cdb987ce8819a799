package unnamed;

import android.content.Context;

/**
 * Binds the account's collexions store (ColorStore) and the profile's flairs preference
 * (FlairsCursorProvider), one each for the application, and their tables as parts of the account's
 * database.
 */
public final class CollexionStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ColorStore.class) {
      registry.bind(ColorStore.class, new ColorStore(context));
    } else if (componentClass == FlairsCursorProvider.class) {
      registry.bind(FlairsCursorProvider.class, new FlairsCursorProvider(context));
    } else if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new ColorStore(context), new FlairsCursorProvider(context)});
    }
  }
}
