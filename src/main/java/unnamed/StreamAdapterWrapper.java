/*
 * Forwards get to its source, cast to StreamAdapter, so any other source throws
 * ClassCastException.
 */
package unnamed;

public final class StreamAdapterWrapper implements Factory2 {
   private final Provider2 source;

   @Override
   public final ContextHelper get() {
      return ((StreamAdapter)this.source).get();
   }

   public StreamAdapterWrapper(Provider2 source) {
      this.source = source;
   }
}
