/*
 * A background loader that gathers people for a circle type and returns them as a List, or null on
 * failure. loadInBackground starts fetchPeople, which fills an LruMap through PeopleListCollector
 * under a five-second timeout. Without cluster results it also runs a suggestions task on the
 * background executor and merges both results once they complete; otherwise it transforms the
 * people map alone. applyPersonNames rewrites each profile's tags from a map keyed by name.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FindPeopleLoader extends AbstractObserverLoader {
   public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/people/lists/suggestions/FindPeopleLoader");
   public final int circleType;
   public final List clusterResults;
   public final SuggestionCache cache;
   private final PageLoader peopleService;
   private final ListeningExecutor backgroundExecutor;
   public final ExtendableMessage request;
   private final ScheduledExecutor scheduler;

   /**
    * Every collaborator comes from ComponentRegistry for this context. The scheduler is the value
    * held by the ScheduledExecutorHolder, and it backs both the timeout and the fallback.
    */
   public FindPeopleLoader(Context context, int circleType, ExtendableMessage request, List clusterResults) {
      super(context);
      this.circleType = circleType;
      this.request = request;
      this.peopleService = ComponentRegistry.get(context, PageLoader.class);
      this.cache = ComponentRegistry.get(context, SuggestionCache.class);
      this.backgroundExecutor = ComponentRegistry.get(context, ListeningExecutor.class);
      ScheduledExecutorHolder databaseRequest = ComponentRegistry.get(context, ScheduledExecutorHolder.class);
      this.scheduler = (ScheduledExecutor) databaseRequest.value;
      this.clusterResults = clusterResults;
   }

   /**
    * Rewrites the list in place. For each ProfileSettings that has an optional name, the tags are
    * replaced by the labels of tagsByName.get(name), in entry order. A name missing from the map
    * clears the tags, a null name leaves the element as it is, and a null map changes nothing. The
    * list must support set().
    */
   public static final void applyPersonNames(List people, Map tagsByName) {
      if (tagsByName != null) {
         for (int i = 0; i < people.size(); ++i) {
            GeneratedMessage message = (ProfileSettings) people.get(i);
            MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
            builder.mergeFrom(message);
            MessageBuilder2 settingsBuilder = (MessageBuilder2) builder;
            String name = AppUtils.getOptionalName((ProfileSettings) settingsBuilder.build());
            if (name != null) {
               List entries = (List) tagsByName.get(name);
               // The builder's instance may be immutable, so copyOnWrite gives it a mutable copy
               // before any field is written.
               if (!settingsBuilder.instance.isMutable()) {
                  settingsBuilder.copyOnWrite();
               }

               ProfileSettings settings = (ProfileSettings) settingsBuilder.instance;
               ProfileSettings defaultInstance = ProfileSettings.DEFAULT_INSTANCE;
               settings.tags = ProtobufArrayList.EMPTY;

               for (int j = 0; entries != null && j < entries.size(); ++j) {
                  String label = ((MediaItem2) entries.get(j)).getLabel();
                  if (!settingsBuilder.instance.isMutable()) {
                     settingsBuilder.copyOnWrite();
                  }

                  settings = (ProfileSettings) settingsBuilder.instance;
                  label.getClass();
                  ProtoList tags = settings.tags;
                  if (!tags.isModifiable()) {
                     settings.tags = GeneratedMessage.mutableCopy(tags);
                  }

                  settings.tags.add(label);
               }

               people.set(i, (ProfileSettings) settingsBuilder.build());
            }
         }
      }

   }

   /**
    * Loads every page for circleType with no filtering and a page size of Integer.MAX_VALUE; the
    * collector then completes resultFuture with the summary-to-values map. If nothing arrives
    * within 5 seconds, the TimeoutException goes to ProtoMapper.timeoutLogger on the scheduler
    * instead of failing the returned future. Other failures still propagate.
    */
   private final ListenableFuture fetchPeople() {
      ResultFuture resultFuture = ResultFuture.create();
      LruMap map = new LruMap();
      PageLoader loader = this.peopleService;
      PeopleListCollector collector = new PeopleListCollector(map, resultFuture);
      loader.loadPages(collector, this.circleType, Integer.MAX_VALUE, ItemFilters.ALWAYS_TRUE);
      return Futures2.catching(FutureUtils2.withTimeout(resultFuture, 5L, TimeUnit.SECONDS, this.scheduler), TimeoutException.class, ProtoMapper.timeoutLogger, this.scheduler);
   }

   @Override
   public final Object loadInBackground() {
      ListenableFuture future;
      if (this.clusterResults == null) {
         ListenableFuture suggestionsFuture = this.backgroundExecutor.submit(TraceWrappers.wrapCallable(new MultiTaskCallable(this, 6)));
         ListenableFuture peopleFuture = this.fetchPeople();
         // ProfileSettingsCallable receives both futures and runs on DirectExecutor once
         // whenAllComplete fires.
         future = FutureUtils2.whenAllComplete(peopleFuture, suggestionsFuture).call(TraceWrappers.wrapCallable(new ProfileSettingsCallable(this, suggestionsFuture, peopleFuture, 3)), DirectExecutor.INSTANCE);
      } else {
         future = Futures2.transform(this.fetchPeople(), new SwitchingFunction(this, 15), DirectExecutor.INSTANCE);
      }
      List list;
      try {
         // Blocks the calling thread until the chosen future completes. Any exception, including
         // interruption, is logged at severe level and yields null.
         list = (List) future.get();
      } catch (Exception e) {
         LOG.atSevere().withCause(e)
               .withInjectedLogSite("com/google/android/apps/plus/people/lists/suggestions/FindPeopleLoader", "loadInBackground",
               101, "FindPeopleLoader.java").log();
         list = null;
      }
      return list;
   }
}
