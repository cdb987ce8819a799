/*
 * Registers the people service. It first ensures one shared SocialUtils exists, then binds
 * PageLoader in the registry to the instance from the context's PeopleServiceProvider entry point.
 */
package unnamed;

import android.content.Context;

public final class PeopleServiceInstaller {
   public static final String SERVICE_NAME;
   private static SocialUtils cacheInstance;

   static {
      SERVICE_NAME = PageLoader.class.getName();
   }

   private static synchronized void ensureInitialized() {
      if (cacheInstance == null) {
         cacheInstance = new SocialUtils();
      }
   }

   public static void register(Context context, ComponentRegistry registry) {
      ensureInitialized();
      PeopleServiceProvider provider = (PeopleServiceProvider) ActivityUtil.getEntryPoint(context, PeopleServiceProvider.class);
      registry.bind(PageLoader.class, provider.getPeopleService());
   }
}
