package unnamed;

import android.content.Context;

/**
 * Binds the account's squares store (FlairsSettingsSource), one for the application, and its
 * tables as a part of the account's database.
 */
public final class SquaresStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == FlairsSettingsSource.class) {
      registry.bind(FlairsSettingsSource.class, new FlairsSettingsSource(context));
    } else if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new FlairsSettingsSource(context)});
    }
  }
}
