/*
 * Static installers, each binding one implementation into a ComponentRegistry. The
 * CursorProvider2, ContentListener and EventListener bindings go through bindAll with one-element
 * arrays. SyncCacheApi and Store use bind. The static block loads the bound types, and three of
 * their names are published as string constants. Each installer first calls ensureInitialized.
 */
package unnamed;

import android.content.Context;

public final class ModuleInstaller {

  public static final String cacheClassName;
  public static final String listenerClassName;
  public static final String storeClassName;
  private static Object sInitGuard;

  static {
    ContentListener.class.getName();
    EventListener.class.getName();
    listenerClassName = CursorProvider2.class.getName();
    cacheClassName = SyncCacheApi.class.getName();
    storeClassName = Store.class.getName();
  }

  /**
   * Binds a ContextCursorProvider holding the given context; PhotoCursorLoader looks these
   * providers up through the registry.
   */
  public static void installListener(Context context, ComponentRegistry registry) {
    ensureInitialized();
    registry.bindAll(CursorProvider2.class, new CursorProvider2[]{new ContextCursorProvider(context)});
  }

  /**
   * Each call creates a new SyncCache for the context.
   */
  public static void installCache(Context context, ComponentRegistry registry) {
    ensureInitialized();
    registry.bind(SyncCacheApi.class, new SyncCache(context));
  }

  public static void installContentListener(ComponentRegistry registry) {
    ensureInitialized();
    registry.bindAll(ContentListener.class, new ContentListener[]{new ContentLoader(10)});
  }

  public static void installEventListener(ComponentRegistry registry) {
    ensureInitialized();
    registry.bindAll(EventListener.class, new EventListener[]{new EventLoader(2)});
  }

  public static void installStore(ComponentRegistry registry) {
    ensureInitialized();
    registry.bind(Store.class, new BaseRecord());
  }

  /**
   * Synchronized on the class, so the guard object is created only once even under concurrent
   * installs.
   */
  private static synchronized void ensureInitialized() {
    if (sInitGuard == null) {
      sInitGuard = new Object();
    }
  }
}
