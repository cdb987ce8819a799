/*
 * Keeps a one-card stream for a square subscribed from onCreate until unregisterCallbacks. Each
 * new card comes in through SquareCategoriesObserver, which stores it in selectedCategory and
 * calls refreshCategories. A refresh reads the card's ThemeMessage extension. With more than two
 * fonts it fetches the local stream; otherwise it writes the card's title under the square's key.
 * squareId must be set by the caller before a refresh does anything.
 */
package unnamed;

import android.os.Bundle;

public final class SquareCategoriesMixin implements Attachable, StartObserver {
   public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/stream/SquareCategoriesMixin");
   /**
    * Built with this mixin as its owner, so incoming data can set selectedCategory and trigger a
    * refresh.
    */
   private final SquareCategoriesObserver categoriesObserver = new SquareCategoriesObserver(this);
   private final DataSource dataSource;
   private final StreamDataManager dataStore;
   private final DataSubscriber loader;
   public PageRequest selectedCategory;
   public String squareId;

   final void unregisterCallbacks() {
      this.loader.unsubscribe(this.dataSource, this.categoriesObserver);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.loader.subscribe(this.dataSource, DurationUnit.FEW_MINUTES, this.categoriesObserver);
   }

   public final void refreshCategories() {
      PageRequest category = this.selectedCategory;
      // Both must be set. A card that arrives before squareId is assigned is kept but not acted on
      // until refreshCategories runs again.
      if(category != null && this.squareId != null) {
         Descriptor extension = ThemeMessage.extension;
         category.verifyExtensionContainingType(extension);
         Object value = category.extensions.get(extension.key);
         // A missing extension falls back to the descriptor's default value, and a present one is
         // passed through extension.cache first.
         if(value == null) {
            value = extension.defaultValue;
         } else {
            extension.cache(value);
         }

         ThemeMessage theme = (ThemeMessage)value;
         if(theme != null) {
            // For example, a theme with three fonts takes the fetch branch and returns, while one
            // with two or fewer stores the title instead.
            if(theme.fonts.size() > 2) {
               ListenableFuture future = this.dataStore.fetchLocal(this.squareId, this.selectedCategory, 0);
               // The traced listener runs on DirectExecutor, that is, on the thread that completes
               // the fetch.
               future.addListener(TraceWrappers.wrapRunnable(new BackgroundTask(future, 18)), DirectExecutor.INSTANCE);
               return;
            }

            StreamDataManager dataStore = this.dataStore;
            String squareId = this.squareId;
            String categoryTitle = this.selectedCategory.title;
            // Throws if the local provider is off, before anything is written.
            Checks.checkState(dataStore.localProviderEnabled, "Local provider is disabled.");
            String key = CardResultFactory.keyFor(squareId);
            ListenableFuture future = dataStore.storage.putValue(key, categoryTitle);
            // Listeners are told about the pending write; a failure is only logged, not rethrown.
            dataStore.notifyListeners(future, null);
            FutureUtils2.logOnFailure(future, "Failed to remove categories card");
         }
      }
   }

   public SquareCategoriesMixin(ListenableFetcher fetcher, StreamDataManager dataStore, DataSubscriber loader, ComponentRegistrar3 lifecycle) {
      this.loader = loader;
      this.dataStore = dataStore;
      StreamDescriptionBuilder builder = StreamDescription.builder();
      // The stream is new, requests one card and lists no card types. It is created once here and
      // reused for both subscribe and unsubscribe.
      builder.setNewStream(true);
      builder.streamProvider = fetcher;
      builder.cardTypes = ImmutableList.of();
      builder.setNumberOfCardsRequested(1);
      this.dataSource = dataStore.createStream(builder.build());
      lifecycle.register(this);
   }
}
