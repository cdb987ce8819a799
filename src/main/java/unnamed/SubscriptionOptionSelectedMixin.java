/*
 * Sends square notification-setting edits and tracks them through the callback registry.
 * updateNotifications asks CardBinder for the change, chains a kind 0 ChainedFunction that stores
 * a rebuilt header, and listens on the result under the request, so EditShowNotificationsCallback
 * can show progress, success and retry. onCreate registers that callback with the registry.
 * onViewCreated keeps the view for message bars and listens for option events on it.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class SubscriptionOptionSelectedMixin implements Attachable, SaveStateListener, ActivityAware {
   public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/header/subscription/SquareSubscriptionOptionSelectedMixin");
   private final CallbackRegistry callbackRegistry;
   public final Context context;
   private final CardBinder cardBinder;
   /**
    * A single callback serves every edit. It is registered in onCreate and keyed per request in
    * updateNotifications.
    */
   private final EditShowNotificationsCallback editCallback = new EditShowNotificationsCallback(this);
   public final ExtensionRegistry extensionRegistry;
   public final FragmentManager fragmentManager;
   public final TracingContext tracingContext;
   public final SquareActionBuilder actionBuilder;
   private final Executor executor;
   public final StreamDataManager subscriptionsClient;
   public View view;

   public SubscriptionOptionSelectedMixin(Context context, Fragment fragment, ComponentRegistrar3 registrar, CallbackRegistry callbackRegistry, StreamDataManager subscriptionsClient, CardBinder cardBinder, ExtensionRegistry extensionRegistry, TracingContext tracingContext, SquareActionBuilder actionBuilder, Executor executor) {
      this.context = context;
      this.callbackRegistry = callbackRegistry;
      this.subscriptionsClient = subscriptionsClient;
      this.cardBinder = cardBinder;
      this.extensionRegistry = extensionRegistry;
      this.tracingContext = tracingContext;
      this.actionBuilder = actionBuilder;
      this.executor = executor;
      // The child fragment manager is where the callback looks up and shows its progress dialog.
      this.fragmentManager = fragment.getChildFragmentManager();
      registrar.register(this);
   }

   public final void updateNotifications(UpdateNotificationsRequest request) {
      CardBinder cardBinder = this.cardBinder;
      String id = request.squareId;
      // A setting whose enum value is 0 is sent as 1. For example, value 0 becomes 1 and value 3
      // stays 3.
      int bytes = Utils.toEnumValue(request.notificationSetting);
      if (bytes == 0) {
         bytes = 1;
      }

      ListenableFuture request2 = cardBinder.requestPackage(id, bytes);
      String name = request.squareId;
      int count = Utils.toEnumValue(request.notificationSetting);
      Object argument = name;
      // Count is derived the same way, so the header stored in the kind 0 step matches the setting
      // just sent.
      count = (count != 0) ? count : 1;
      ChainedFunction fn = new ChainedFunction(this, (String)argument, count, 0);
      // The chained step runs on this mixin's executor once the request future completes.
      ListenableFuture future = Futures2.transformAsync(request2, TraceWrappers.wrapAsyncFunction(fn), this.executor);
      // Keying by the request lets the callback parse it back for the progress dialog and for a
      // retry.
      this.callbackRegistry.listen(FutureKeys.forFuture(future), FutureKeys.forParam(request), this.editCallback);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.callbackRegistry.register(this.editCallback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Kept for EditShowNotificationsCallback, which anchors its retry bar to this view. It stays
      // null until this method runs.
      this.view = view;
      MixinEventHandler callback = new MixinEventHandler(this, 13);
      Events.listen(view, SubscriptionOptionItem.class, callback);
   }
}
