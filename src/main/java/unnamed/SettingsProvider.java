/*
 * Each get pulls a value from the source, casts it to Descriptor, and wraps it in a new
 * ValueHandle.
 */
package unnamed;

public final class SettingsProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueHandle get() {
      Descriptor extension = ((Descriptor) this.source.get());
      return new ValueHandle(extension);
   }

   public SettingsProvider(Provider2 source) {
      this.source = source;
   }
}
