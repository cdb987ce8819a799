/*
 * Each get asks the source for its value, casts it to Descriptor, and wraps it in a ValueHandle.
 */
package unnamed;

public final class RequestProvider implements Factory2 {
   private final Provider2 source;

   @Override
   public final ValueHandle get() {
      Descriptor extension = ((Descriptor) this.source.get());
      return new ValueHandle(extension);
   }

   public RequestProvider(Provider2 source) {
      this.source = source;
   }
}
