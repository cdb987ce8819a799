/*
 * Chooses a time zone in priority order: the preferred zone if present, otherwise the fallback
 * zone, otherwise the system zone. Both providers must be FragmentProvider instances whose
 * instance field holds an Optional.
 */
package unnamed;

import j$.time.ZoneId;
import j$.util.Optional;

public final class ZoneIdProvider implements Factory2 {
   private final Provider2 fallbackZone;
   private final Provider2 preferredZone;

   @Override
   public final ZoneId get() {
      Optional fallback = (Optional)((FragmentProvider)this.fallbackZone).instance;
      Optional preferred = (Optional)((FragmentProvider)this.preferredZone).instance;
      // The system zone is looked up on every call, even when a present Optional makes it
      // unnecessary.
      ZoneId zoneId = ModuleProvider2.systemZone();
      if (preferred.isPresent()) {
         zoneId = (ZoneId)preferred.get();
      } else if (fallback.isPresent()) {
         return (ZoneId)fallback.get();
      }

      return zoneId;
   }

   public ZoneIdProvider(Provider2 fallbackZone, Provider2 preferredZone) {
      this.fallbackZone = fallbackZone;
      this.preferredZone = preferredZone;
   }
}
