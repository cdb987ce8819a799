/*
 * Builds one of several service objects, chosen by the kind fixed at construction. Each kind reads
 * a different value from the single source provider, and the source must be of the provider type
 * that kind casts it to; a wrong type throws ClassCastException. Most branches construct a new
 * object on every get() call. Kinds 10 and 19 instead return whatever ComponentRegistry.get
 * returns for the supplied context, and kind 18 returns the result of a work-request builder.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory3 implements Factory2 {
   /**
    * Selects the branch in get(). Any value not handled by an explicit case, such as 4, 7 or 17,
    * falls to the default branch and produces a SuggestionCache.
    */
   private final int kind;
   private final Provider2 source;

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            {
               // The clock comes from RetryPolicy's system clock and is not taken from the source.
               // Only the executor is read from the source.
               Clock clockSource = RetryPolicy.systemClock();
               Executor executor = ((ExecutorProvider)this.source).get();
               return new FeatureSubscriptions(clockSource, executor);
            }
         case 1:
            {
               Provider2 provider = this.source;
               // The provider itself is passed on, not a value read from it.
               return new ItemProvider(provider);
            }
         case 2:
            {
               FragmentActivity activity = (FragmentActivity)this.source.get();
               return new DisplaySectionHandler(activity);
            }
         case 3:
            {
               Context context = ((ContextSupplier)this.source).get();
               return new ImageHolder(context, null);
            }
         case 5:
            {
               Logger logger = (Logger)this.source.get();
               return new ApiResultHandler(new ResourceSupplier(logger, 15));
            }
         case 8:
            {
               Set set = ((SetProvider)this.source).get();
               // Only whether the set is empty matters here: a non-empty set passes true and an
               // empty set passes false.
               return new ImageRequestFactory(!set.isEmpty());
            }
         case 10:
            return (ServiceComponent)ComponentRegistry.get(((ContextSupplier)this.source).get(), ServiceComponent.class);
         case 12:
            {
               CardEquality textFormatter = (CardEquality)this.source.get();
               // Kinds 12 and 13 read the same CardEquality value and pass 1 as the second
               // argument. Kind 16 passes 0 to DiffComputer instead.
               return new LevenshteinDiffer(textFormatter, 1);
            }
         case 13:
            {
               CardEquality textFormatter = (CardEquality)this.source.get();
               return new DiffComputer(textFormatter, 1);
            }
         case 15:
            {
               ComponentRegistrar3 compat = (ComponentRegistrar3)this.source.get();
               return new FadeSlideItemAnimator(compat);
            }
         case 16:
            {
               LevenshteinDiffer differ = ((LevenshteinDifferFactory)this.source).get();
               return new DiffComputer(differ, 0);
            }
         case 18:
            {
               SyncWorker syncWorker = ((SyncWorkerProvider)this.source).get();
               WorkRequestBuilder composeContent = WorkRequests.create();
               // The fixed tag keys this work request. The sync worker is attached before the
               // schedule is built.
               composeContent.tag = TagFactory.of("stream_database_sync_key");
               composeContent.setWorker(syncWorker);
               PeriodicBuilder periodicBuilder = PeriodicFactory.newBuilder();
               // The interval is stored as a string and read as a whole number of hours. For
               // example, "12" gives a 12-hour period. A value that is not a decimal long throws
               // NumberFormatException.
               periodicBuilder.setInterval(
                  Long.parseLong((String)SyncIntervals.normal.value),
                  TimeUnit.HOURS
               );
               ConstraintsBuilder constraintsBuilder = ConstraintsFactory.newConstraints();
               // The constraints require the device to be on a charger. The flex interval comes
               // from the relaxed setting and is also measured in hours.
               constraintsBuilder.chargingState = ChargingState.ON_CHARGER;
               constraintsBuilder.setFlexInterval(
                  Long.parseLong((String)SyncIntervals.relaxed.value),
                  TimeUnit.HOURS
               );
               periodicBuilder.setConstraints(constraintsBuilder.build());
               composeContent.schedule = periodicBuilder.build();
               return composeContent.build();
            }
         case 19:
            return (SyncComponent)ComponentRegistry.get(((ContextSupplier)this.source).get(), SyncComponent.class);
         default:
            {
               Context context = ((ContextSupplier)this.source).get();
               return new SuggestionCache(context);
            }
      }
   }

   public ServiceFactory3(Provider2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }
}
