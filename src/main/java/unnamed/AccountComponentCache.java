package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The components of the accounts, one per account, made from the application's component the
 * first time an account asks (split off ObjectPair, whose fields held this map and its factory).
 */
public final class AccountComponentCache {
   private final AppComponent appComponent;
   private final Map<ProfileData, ApplicationComponent> components = new HashMap<>();

   public AccountComponentCache(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   public final Object getOrCreate(ProfileData profile) {
      synchronized (this.components) {
         if (!this.components.containsKey(profile)) {
            this.components.put(profile, new ApplicationComponent(this.appComponent, profile));
         }

         return this.components.get(profile);
      }
   }
}
