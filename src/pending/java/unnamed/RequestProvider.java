package unnamed;

public final class RequestProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueHandle build() {
      Descriptor extension = ((Builder) this.source).build();
      return new ValueHandle(extension);
   }

   public RequestProvider(Provider2 source) {
      this.source = source;
   }
}
