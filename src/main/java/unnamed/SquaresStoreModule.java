package unnamed;

import android.content.Context;

/**
 * Binds the account's squares store (FlairsSettingsSource), one for the application, and its
 * tables as a part of the account's database.
 */
public final class SquaresStoreModule implements ComponentModule {
  private FlairsSettingsSource source;

  private synchronized FlairsSettingsSource getSource(Context context) {
    if (source == null) {
      source = new FlairsSettingsSource(context);
    }
    return source;
  }

  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == FlairsSettingsSource.class) {
      registry.bind(FlairsSettingsSource.class, getSource(context));
    } else if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {getSource(context)});
    }
  }
}
