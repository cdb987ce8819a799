package unnamed;

public final class QueryProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueSet build() {
      Builder builder = (Builder) this.source;
      return new ValueSet(builder.build());
   }

   public QueryProvider(Provider2 source) {
      this.source = source;
   }
}
