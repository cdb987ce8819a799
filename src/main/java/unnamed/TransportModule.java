package unnamed;

import android.content.Context;

/**
 * Binds the app's HTTP engine, one for the application, to Transport, and where the server serves
 * its web pages to KeyValueStore and, as the site that the app's links and page addresses are on,
 * to UrlPolicy.
 */
public final class TransportModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == Transport.class) {
      registry.bind(Transport.class, new Transport());
    } else if (componentClass == KeyValueStore.class) {
      registry.bind(KeyValueStore.class, new KeyValueStore());
    } else if (componentClass == UrlPolicy.class) {
      registry.bind(UrlPolicy.class, new PlusUrlPolicy());
    }
  }
}
