/*
 * Adds at most one poll-results menu item, which either shows or hides a poll's results, and
 * records the user's choice in the stream data store. The constructor derives three stream keys
 * from the poll id and registers the mixin, and onCreate subscribes one callback to each key.
 * onStart and onStop add the mixin to the menu lifecycle and remove it again. onCreateOptionsMenu
 * reads menuHidden, menuReady and resultsVisible to decide which item, if any, to add. Picking an
 * item logs the interaction against the toolbar found in onViewCreated and writes the new mode as
 * bytes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class PollViewResultsMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/PollViewResultsMenuMixin");
   public final MenuNavigator lifecycle;
   private final Context context;
   public final CollexionsStore tracker;
   private final String pollId;
   private final StreamDataManager dataStore;
   private final DataSubscriber subscriber;
   private final InviteResult visualElementLogger;
   public boolean menuHidden;
   public boolean menuReady;
   private Toolbar toolbar;
   public Boolean resultsVisible;
   private final DataSource resultsKey;
   private final DataSource countKey;
   private final DataSource summaryKey;
   private final ResultObserver weekCallback = new SquareConfigListener(this);
   private final ResultObserver pollCallback = new ProfileDetailsListener(this);
   private final ResultObserver resultsCallback = new ProfileAliasListener(this);

   public PollViewResultsMenuMixin(Context context, OneUpStreamArguments args, MenuNavigator lifecycle, ComponentRegistrar3 registrar, CollexionsStore tracker, StreamDataManager dataStore, DataSubscriber subscriber, InviteResult visualElementLogger) {
      this.lifecycle = lifecycle;
      this.context = context;
      this.tracker = tracker;
      this.pollId = args.streamId;
      this.dataStore = dataStore;
      this.subscriber = subscriber;
      this.visualElementLogger = visualElementLogger;
      // setPollResultsVisible rebuilds this key with the same call for its write, so the read and
      // the write use the same key for a given poll.
      this.resultsKey = dataStore.streamForKey(CommonUtils.buildPollInResultModeKey(this.pollId));
      this.countKey = dataStore.streamForKey(CommonUtils.buildPollCreatorKey(this.pollId));
      this.summaryKey = dataStore.streamForKey(CommonUtils.buildPollShowHideKey(this.pollId));
      registrar.register(this);
   }

   /**
    * Changes neither resultsVisible nor the menu; it only starts an asynchronous write, and a
    * failed write is just logged with the message below.
    */
   private final void setPollResultsVisible(boolean resultsVisible) {
      FutureUtils2.addCallback(
         this.dataStore.storeBytes(CommonUtils.buildPollInResultModeKey(this.pollId), SquareUtils.booleanToBytes(resultsVisible)),
         TraceWrappers.wrapCallback(new LoggingFutureCallback("Failed to store poll results mode")),
         DirectExecutor.INSTANCE
      );
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.subscriber.subscribe(this.resultsKey, DurationUnit.FEW_SECONDS, this.pollCallback);
      this.subscriber.subscribe(this.countKey, DurationUnit.FEW_SECONDS, this.resultsCallback);
      this.subscriber.subscribe(this.summaryKey, DurationUnit.SAME_WEEK, this.weekCallback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.toolbar = view.findViewById(2131428687);
   }

   @Override
   public final void onStart() {
      this.lifecycle.register(this);
   }

   @Override
   public final void onStop() {
      this.lifecycle.unregister(this);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // Each known id returns true so the selection is consumed; any other id returns false and is
      // left to other handlers.
      if (id == 2131429593) {
         this.visualElementLogger.logInteraction(new ActionSpec(ConstantsGroupX.VIEW_POLL_RESULTS), this.toolbar);
         this.setPollResultsVisible(true);
         return true;
      } else if (id == 2131428227) {
         this.visualElementLogger.logInteraction(new ActionSpec(ConstantsGroupX.HIDE_POLL_RESULTS), this.toolbar);
         this.setPollResultsVisible(false);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onCreateOptionsMenu(MenuWrapper menu) {
      // All three conditions must hold; while resultsVisible is still null no item is added, and
      // that null check also keeps the unboxing below from throwing.
      if (!this.menuHidden
         && this.menuReady
         && this.resultsVisible != null) {
         // Example: resultsVisible TRUE adds item 2131428227, whose selection stores false; FALSE
         // adds item 2131429593, whose selection stores true. The order comes from an integer
         // resource, and show-as-action 0 keeps the item out of the action bar.
         if (this.resultsVisible) {
            MenuItem item = menu.addItem(2131428227, this.context.getResources().getInteger(2131492955), 2132018676);
            item.setShowAsAction(0);
         } else {
            MenuItem item = menu.addItem(2131429593, this.context.getResources().getInteger(2131493117), 2132018747);
            item.setShowAsAction(0);
         }
      }
   }

   @Override
   public final void onMenuCreated(ActionBarBase actionBar) {
   }

   @Override
   public final void onMenuPrepared(ActionBarBase actionBar) {
   }
}
