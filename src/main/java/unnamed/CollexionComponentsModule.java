package unnamed;

import android.content.Context;

/**
 * Binds the collexions' parts as CollexionComponents registers them (that class cannot be built
 * yet, and nothing calls its registrars): the collexions part of the account database
 * (ContentLoader 3: cxns and its sync times), the collexion URIs, the banner load states, the
 * banner, the collexion strings, the collexion helpers and the collexion listener; and the
 * collexions settings store (CollexionsStore) that the banner loaders and tasks look up.
 */
public final class CollexionComponentsModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new ContentLoader(3)});
    } else if (componentClass == CollexionUriProvider.class) {
      registry.bind(CollexionUriProvider.class, new CollexionUris(context));
    } else if (componentClass == BannerStateStore.class) {
      registry.bind(BannerStateStore.class, new UriStateRegistry());
    } else if (componentClass == BannerProvider.class) {
      registry.bind(BannerProvider.class, new CollexionModule(context));
    } else if (componentClass == StringResourceProvider.class) {
      registry.bind(StringResourceProvider.class, new ResourceStrings(context));
    } else if (componentClass == CollexionUtils.class) {
      registry.bind(CollexionUtils.class, new CollexionUtils());
    } else if (componentClass == CollexionListener.class) {
      registry.bind(CollexionListener.class, new NoOpHandler());
    } else if (componentClass == CollexionsStore.class) {
      registry.bind(CollexionsStore.class, new CollexionsStore(context));
    }
  }
}
