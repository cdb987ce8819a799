/*
 * Each get treats the source as a Builder, builds it, and wraps the result in a StubHolder.
 */
package unnamed;

public final class QueryProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final StubHolder get() {
      Builder builder = (Builder) this.source;
      return new StubHolder(builder.build());
   }

   public QueryProvider(Provider2 source) {
      this.source = source;
   }
}
