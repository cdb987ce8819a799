/*
 * Casts the source to Builder on each get and hands the build result to wrap, a static helper that
 * makes the StubHolder.
 */
package unnamed;

public final class ValueProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      Builder builder = (Builder) this.source;
      return wrap(builder.build());
   }

   public ValueProvider(Provider2 source) {
      this.source = source;
   }

   public static StubHolder wrap(Descriptor extension) {
      return new StubHolder(extension);
   }
}
