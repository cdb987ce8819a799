package unnamed;

import android.content.Context;

/**
 * Binds the account people reader (PeopleStore), one for the application.
 */
public final class PeopleStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == PeopleStore.class) {
      registry.bind(PeopleStore.class, new PeopleStore(context));
    }
  }
}
