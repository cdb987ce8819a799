/*
 * Each get casts the source to Builder, calls build, and wraps the result in a new StubHolder.
 */
package unnamed;

public final class ItemProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      Builder builder = (Builder) this.source;
      return new StubHolder(builder.build());
   }

   public ItemProvider(Provider2 source) {
      this.source = source;
   }
}
