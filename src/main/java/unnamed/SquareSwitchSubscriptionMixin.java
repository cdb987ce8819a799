/*
 * Sends notification-setting edits for a square and routes every outcome to one shared callback
 * instance. onCreate registers that callback with the future registry. editShowNotifications sends
 * the request, chains a transform on the given executor, and listens on the chained future with
 * the setting as its parameter. onViewCreated stores the root view that the callback's snackbars
 * attach to, and listens on it for switch-subscription events.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class SquareSwitchSubscriptionMixin implements Attachable, SaveStateListener, ActivityAware {
   public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/events/listeners/SquareSwitchSubscriptionMixin");
   private final ShowNotificationsCallback callback = new ShowNotificationsCallback(this);
   private final CallbackRegistry futures;
   private final SquaresClient requester;
   public final Context context;
   public final android.support.v4.app.FragmentManager fragmentManager;
   public final TracingContext callbackFactory;
   public final StreamDataManager dataStore;
   public final ExtensionRegistry extensionRegistry;
   /**
    * Null until onViewCreated runs; the callback's failure snackbar is anchored to this view.
    */
   public View rootView;

   private final Executor executor;

   public SquareSwitchSubscriptionMixin(Context context, Fragment fragment, ComponentRegistrar3 componentRegistrar, CallbackRegistry futures, SquaresClient requester, StreamDataManager dataManager, ExtensionRegistry extensionRegistry, TracingContext callbackFactory, Executor executor) {
      this.context = context;
      this.futures = futures;
      this.requester = requester;
      this.dataStore = dataManager;
      this.extensionRegistry = extensionRegistry;
      this.callbackFactory = callbackFactory;
      this.executor = executor;
      // The child fragment manager, which is also where the callback shows and finds its progress
      // dialog by tag.
      this.fragmentManager = fragment.getChildFragmentManager();
      componentRegistrar.register(this);
   }

   public final void editShowNotifications(ShowNotificationsSetting setting) {
      ResultFuture future = requester.send(new RpcRequest(), setting);
      String ownerId = setting.squareId;
      boolean enabled = setting.enabled;

      // The transform captures the enabled flag and square id. Passing the setting as the listen
      // parameter is what lets the callback decode it again in onPending and onFailure.
      ResultFuture chained = Futures2.transform(future, TraceWrappers.wrapAsyncFunction(new SquareRequestFunction(this, enabled, ownerId, 0)), executor);
      futures.listen(FutureKeys.forFuture(chained), FutureKeys.forParam(setting), callback);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Registers the callback with the future registry on creation.
      futures.register(callback);
   }

   @Override
   public final void onViewCreated(View rootView, Bundle bundle) {
      this.rootView = rootView;
      Events.listen(this.rootView, SwitchSubscriptionEvent.class, new MixinEventHandler(this, 12));
   }
}
