/*
 * Builds a Descriptor from its source, which must be a Builder, and wraps it in a new
 * ContextHelper on each get.
 */
package unnamed;

public final class StreamAdapter implements Factory2 {
   private final Provider2 source;

   @Override
   public final ContextHelper get() {
      return wrap(((Builder)this.source).build());
   }

   public StreamAdapter(Provider2 source) {
      this.source = source;
   }

   public static ContextHelper wrap(Descriptor descriptor) {
      return new ContextHelper(descriptor);
   }
}
