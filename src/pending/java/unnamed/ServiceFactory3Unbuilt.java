/*
 * Maps a fixed kind number to one construction recipe. Each get() call reads source again and
 * wraps the result in a new object, so two calls never share an instance. The source given to the
 * constructor must be the type its kind casts it to, or get() throws ClassCastException. A kind
 * outside the seven cases throws IllegalArgumentException.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The kinds of ServiceFactory3 that nothing builds (4, 6, 7, 9, 11, 14 and 17), split off it (see
 * README, "Left out"): each builds one object from source, cast as the kind needs.
 */
public final class ServiceFactory3Unbuilt implements Factory2 {
   private final int kind;
   private final Provider2 source;

   @Override
   public final Object get() {
      switch (this.kind) {
         case 4:
            {
               // The cast to AccountsBundleFactory gives the typed get() that returns the pair.
               ObjectPair pair = ((AccountsBundleFactory)this.source).get();
               return new PairHolder(pair);
            }
         case 6:
            {
               Dispatcher dispatcher = (Dispatcher)this.source.get();
               // Produces a mutable HashSet that holds only this one dispatcher.
               return new HashSet(Arrays.asList(new Dispatcher[]{dispatcher}));
            }
         case 7:
            {
               Set set = ((SetProvider)this.source).get();
               return new Dispatcher(set);
            }
         case 9:
            {
               ByteBlob2 blob = ((BlobProvider)this.source).get();
               return new ConsistencyTokenTask(blob, 3);
            }
         case 11:
            {
               SquaresDatabaseHelper helper = ((DatabaseProvider)this.source).get();
               return new SquaresStore(helper);
            }
         case 14:
            {
               TracingContext tracingContext = (TracingContext)this.source.get();
               return new TraceWrapper(tracingContext);
            }
         case 17:
            {
               TracingContext tracingContext = (TracingContext)this.source.get();
               return new TraceHolder(tracingContext);
            }
         default:
            throw new IllegalArgumentException("No kind " + this.kind);
      }
   }

   /**
    * Arguments come as source, then kind, which is the reverse of the field order.
    */
   public ServiceFactory3Unbuilt(Provider2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }
}
