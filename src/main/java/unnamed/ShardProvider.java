/*
 * Casts the source to Builder and wraps each build result in a StubHolder, building again on every
 * get.
 */
package unnamed;

public final class ShardProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      Builder builder = (Builder) this.source;
      return new StubHolder(builder.build());
   }

   public ShardProvider(Provider2 source) {
      this.source = source;
   }
}
