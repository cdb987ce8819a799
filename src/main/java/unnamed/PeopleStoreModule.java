package unnamed;

import android.content.Context;

/**
 * Binds the account people reader (PeopleStore), one for the application, and the people part of
 * the account database that it and the people screens read (ContentLoader 0: circles, contacts,
 * followers, ...), as ModuleRegistry.registerContentListeners binds it, and the people service
 * (PageLoader) through PeopleServiceInstaller, the following circle's refresher (CircleService)
 * and the people plugin (Query).
 */
public final class PeopleStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == PeopleStore.class) {
      registry.bind(PeopleStore.class, new PeopleStore(context));
    } else if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new ContentLoader(0)});
    } else if (componentClass == PageLoader.class) {
      PeopleServiceInstaller.register(context, registry);
    } else if (componentClass == CircleService.class) {
      // The following circle's refresher, as PeopleModules.registerSyncer binds it.
      registry.bind(CircleService.class, new FollowingCircleSyncerImpl(context));
    } else if (componentClass == Query.class) {
      // The people plugin, as PeopleModules.registerPlugin binds it.
      registry.bind(Query.class, new QueryImpl());
    } else if (componentClass == SyncModule.class) {
      // The circles synclet, as CirclesSyncRegistrar binds it.
      CirclesSyncRegistrar.register(context, registry);
    }
  }
}
