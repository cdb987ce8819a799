/*
 * Casts its source to SettingsProvider and returns that provider's ValueHandle; any other source
 * type fails the cast.
 */
package unnamed;

public final class SettingsProviderWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueHandle get() {
      SettingsProvider provider = (SettingsProvider) this.source;
      return provider.get();
   }

   public SettingsProviderWrapper(Provider2 source) {
      this.source = source;
   }
}
