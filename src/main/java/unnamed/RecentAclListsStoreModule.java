package unnamed;

import android.content.Context;

/**
 * Binds the account's recent audiences (RecentAclListsStore) as a part of the account's database, and
 * the notifier that tells their loaders of a change (AclChangeNotifier).
 */
public final class RecentAclListsStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new RecentAclListsStore()});
    } else if (componentClass == AclChangeNotifier.class) {
      registry.bind(AclChangeNotifier.class, new AclChangeNotifier(context));
    }
  }
}
