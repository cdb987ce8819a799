package unnamed;

import android.content.Context;

/** Binds the app's HTTP engine, one for the application, to Transport. */
public final class TransportModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == Transport.class) {
      registry.bind(Transport.class, new Transport());
    }
  }
}
