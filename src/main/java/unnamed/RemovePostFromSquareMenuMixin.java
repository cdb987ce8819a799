/*
 * Offers a menu item that removes the shown post from its square. Data comes in through a
 * subscription on the post's square content key. Its callback sets canRemove and squareId and
 * invalidates the menu, and onCreateOptionsMenu adds the item only while canRemove is true.
 * Picking the item opens a WarningDialogFragment. Separately, any RemovePostFromSquareMenuMixinKey
 * event that reaches the view calls removePostFromSquare, which sends the request and hands its
 * progress to removeCallback.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class RemovePostFromSquareMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks, EventHandler {
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/RemovePostFromSquareMenuMixin");
   public final Activity activity;
   public final MenuNavigator lifecycle;
   public final String postId;
   private final RpcClient postRepository;
   private final DataSubscriber eventRegistrar;
   private final CallbackRegistry futureManager;
   public final StreamDataManager dataStore;
   public final StringResolver squareStore;
   public final FragmentManager fragmentManager;
   public final String postKey;
   private final InviteResult uiLogger;
   public final TracingContext eventBus;
   private final DataSource squareKey;
   public final Context context;
   private final Executor executor;
   public boolean canRemove;
   public View view;
   /**
    * Menu order for the remove item, read once from an integer resource in the constructor.
    */
   private final int warningOrder;
   private Toolbar toolbar;
   /**
    * Filled from the square post metadata; it must be non-null before removePostFromSquare runs,
    * because that method rejects a null id.
    */
   public String squareId;
   public Vault squarePost;
   private final ResultObserver postCallback = new SquarePostContentCallbacks(this);
   private final RemovePostFromSquareCallback removeCallback = new RemovePostFromSquareCallback(this);

   public RemovePostFromSquareMenuMixin(OneUpStreamArguments streamArguments, Context context, Executor executor, Fragment fragment, MenuNavigator lifecycle, RpcClient postRepository, DataSubscriber eventRegistrar, CallbackRegistry futureManager, StreamDataManager dataStore, StringResolver squareStore, InviteResult uiLogger, TracingContext eventBus, ComponentRegistrar3 registrar) {
      this.context = context;
      this.executor = executor;
      this.lifecycle = lifecycle;
      this.postRepository = postRepository;
      this.eventRegistrar = eventRegistrar;
      this.futureManager = futureManager;
      this.dataStore = dataStore;
      this.squareStore = squareStore;
      this.uiLogger = uiLogger;
      this.eventBus = eventBus;
      this.postId = streamArguments.streamId;
      this.fragmentManager = fragment.getChildFragmentManager();
      this.activity = fragment.requireActivity();
      this.postKey = SocialIntentHelper.getSquarePostContentKey(this.postId);
      this.squareKey = dataStore.streamForKey(this.postKey);
      Resources resources = context.getResources();
      this.warningOrder = resources.getInteger(2131493079);
      registrar.register(this);
   }

   @Override
   public final EventResult handle(Event event) {
      // Every event routed here starts a removal, whatever it contains; onViewCreated binds this
      // handler to the view.
      this.removePostFromSquare();
      return EventResult.HANDLED;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // removeCallback is registered here, ahead of any removePostFromSquare call that passes it
      // to listen.
      this.futureManager.register(this.removeCallback);
      this.eventRegistrar.subscribe(this.squareKey, DurationUnit.FEW_SECONDS, this.postCallback);
   }

   /**
    * Builds a request with title = squareId, summary = postId and enabled = false; the three steps
    * set presence bits 1|2|4 in count, giving 7 when none were set before. ProcessingTask maps the
    * RPC result on executor, and futureManager.listen ties the mapped future to removeCallback.
    * Each call, including one from the retry snackbar, sends a new request.
    */
   public final void removePostFromSquare() {
      RpcClient repository = this.postRepository;
      RpcRequest rpcRequest = new RpcRequest();
      MessageBuilder builder = SettingsMessage4.DEFAULT_INSTANCE.createBuilder();
      String squareId = this.squareId;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      SettingsMessage4 request = (SettingsMessage4)builder.instance;
      // Throws NullPointerException if no squareId has been set yet, before any request is sent.
      squareId.getClass();
      request.count |= 1;
      request.title = squareId;

      String postId = this.postId;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      request = (SettingsMessage4)builder.instance;
      postId.getClass();
      request.count |= 2;
      request.summary = postId;

      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      request = (SettingsMessage4)builder.instance;
      request.count |= 4;
      request.enabled = false;

      ListenableFuture future = Futures2.transform(repository.call(rpcRequest, (SettingsMessage4)builder.build()), TraceWrappers.wrapFunction(new ProcessingTask(this, 3)), this.executor);
      this.futureManager.listen(FutureKeys.forFuture(future), FutureKeys.emptyKey(), this.removeCallback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.view = view;
      Events.listen(view, RemovePostFromSquareMenuMixinKey.class, this);
      this.toolbar = (Toolbar)view.findViewById(2131428687);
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
      if (item.getItemId() == 2131428971) {
         boolean removable = this.canRemove;
         boolean handled = false;
         // Matches the condition under which onCreateOptionsMenu adds this item.
         Checks.checkState(removable);
         this.uiLogger.logInteraction(new ActionSpec(SquareLabels.REMOVE_POST_FROM_SQUARE), this.toolbar);
         // The scope is closed on success and on error; a close failure after an error is added to
         // it as suppressed.
         TraceScope scope = FragmentTracer.beginThreadScope();

         try {
            WarningDialogFragment confirmDialog = new WarningDialogFragment();
            ContextUnwrapper.initializeArguments(confirmDialog);
            confirmDialog.fj(this.fragmentManager, "warning_dialog");
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable suppressed) {
               Utils.addSuppressed(e, suppressed);
            }

            throw e;
         }

         scope.close();
         handled = true;
         return handled;
      } else {
         return false;
      }
   }

   @Override
   public final void onCreateOptionsMenu(MenuWrapper menu) {
      if (this.canRemove) {
         // Show-as-action 0 keeps the item in the overflow menu rather than the action bar.
         MenuItem item = menu.addItem(2131428971, this.warningOrder, 2132018691);
         item.setShowAsAction(0);
      }
   }

   @Override
   public final void onMenuCreated(ActionBarBase actionBar) {
   }

   @Override
   public final void onMenuPrepared(ActionBarBase actionBar) {
   }
}
