/*
 * Sends three follow-related RPCs for a fragment (follow notice consent, first follow settings and
 * follow state update) and reports each result through a callback held by the callback registry.
 * Each request runs inside a named trace section, and its future is mapped on the injected
 * executor. The mapped future is then listened on together with a parameter that reaches the
 * callback. onCreate registers the three callbacks those listen calls pass, and onViewCreated
 * stores the root view that a retry snackbar anchors to. A progress dialog found by its
 * "PROGRESS_DIALOG" tag and one tracked snackbar give feedback while requests run or fail.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class UpdateFollowStateMixin implements Attachable, SaveStateListener, ActivityAware {
   public final Context context;
   public final android.support.v4.app.FragmentManager fragmentManager;
   public final Executor executor;
   private final CallbackRegistry callbackRegistry;
   public final StreamDataManager clientStub;
   private final TracingContext accessibilityHelper;
   public final ModuleProtoBuilder stateHelper;
   public final SpaceFollowConsentPeer noticeFactory;
   public final AccountPicker settingsHelper;
   private final SubscriptionOptionsFragmentPeer subscriptionPeer;
   private final CreateSquarePeer followStateStub;
   public final ExtensionRegistry extensionRegistry;
   private final EventHandler followStateListener;
   public final EntityPreviewCards eventLogger;
   private final CreateSquarePeer firstSettingsStub;
   private final EventHandler settingsListener;
   /**
    * Null until onViewCreated stores the fragment view; showRetrySnackbar anchors its bar to it.
    */
   private View rootView;
   private final MixinFutureCallback followStateCallback;
   private final MixinFutureCallback firstSettingsCallback;
   /**
    * The bar last shown by showRetrySnackbar, or null before any is shown and after
    * dismissSnackbar runs.
    */
   private MessageBar snackbar;
   /**
    * One instance serves every updateFollowState call, so each call overwrites the collexionId it
    * holds.
    */
   private final UpdateFollowStateCallback updateStateCallback;

   public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin");

   public UpdateFollowStateMixin(Fragment fragment, ComponentRegistrar3 mixinRegistrar, CallbackRegistry callbackRegistry, SubscriptionOptionsFragmentPeer subscriptionPeer, CreateSquarePeer firstSettingsStub, CreateSquarePeer followStateStub, SpaceFollowConsentPeer noticeFactory, StreamDataManager clientStub, EntityPreviewCards eventLogger, AccountPicker settingsHelper, ExtensionRegistry extensionRegistry, TracingContext accessibilityHelper, Executor executor, ModuleProtoBuilder stateHelper) {
      this.followStateListener = new MixinEventHandler(this, 2);
      this.settingsListener = new CardActionHandler(this, 4);
      this.followStateCallback = new FollowConsentCallback(this);
      this.firstSettingsCallback = new FirstFollowSettingsCallback(this);
      this.updateStateCallback = new UpdateFollowStateCallback(this);

      // Registration happens after the handler and callback fields are built but before the
      // context and injected dependencies are assigned.
      mixinRegistrar.register(this);

      this.context = fragment.requireContext();
      this.fragmentManager = fragment.getFragmentManager();

      this.callbackRegistry = callbackRegistry;
      this.subscriptionPeer = subscriptionPeer;
      this.firstSettingsStub = firstSettingsStub;
      this.followStateStub = followStateStub;
      this.noticeFactory = noticeFactory;
      this.clientStub = clientStub;
      this.eventLogger = eventLogger;
      this.settingsHelper = settingsHelper;
      this.extensionRegistry = extensionRegistry;
      this.accessibilityHelper = accessibilityHelper;
      this.executor = executor;
      this.stateHelper = stateHelper;
   }

   /**
    * Reads the state stored under "UPDATE_FOLLOW_STATE", the same key setFirstFollowSettings
    * writes into its callback bundle, parsing with extensionRegistry.
    */
   public final FollowConsentState readFollowState(Bundle bundle) {
      return (FollowConsentState) IntentUtils.getProto(bundle, "UPDATE_FOLLOW_STATE", FollowConsentState.DEFAULT_INSTANCE, extensionRegistry);
   }

   /**
    * Looks the dialog up by tag instead of keeping a reference; does nothing when no fragment
    * carries the tag.
    */
   public final void hideProgressDialog() {
      ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("PROGRESS_DIALOG");
      if (dialog != null) {
         dialog.dismiss();
      }
   }


   /**
    * Clearing the field after dismissing makes repeated calls no-ops.
    */
   public final void dismissSnackbar() {
      if (snackbar != null) {
         snackbar.dismiss();
         snackbar = null;
      }
   }

   /**
    * Registers the three callbacks that the RPC methods later pass to listen.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      callbackRegistry.register(this.followStateCallback);
      callbackRegistry.register(this.firstSettingsCallback);
      callbackRegistry.register(this.updateStateCallback);
   }

   /**
    * The request body is an empty message; the consent state is not sent but travels as the listen
    * parameter to followStateCallback.
    */
   public final void requestFollowNoticeConsent(FollowConsentState followConsentState) {

      RpcRequest request = new RpcRequest();
      ProtoEmptyRequest emptyRequest = ProtoEmptyRequest.DEFAULT_INSTANCE;
      ScopedResource span = TraceSection.begin("RPC:FollowNoticeConsent");
      ChainedFuture future;
      try {
         Object stub = subscriptionPeer.resources;
         Descriptor requestType = ProtoEmptyRequest.RPC_DESCRIPTOR;
         Descriptor responseType = StateResponse.RPC_DESCRIPTOR;
         future = ((Descriptor) stub).call(request, requestType, responseType, emptyRequest);
         span.attach(future);
      } catch (Throwable th) {
         try {
            span.close();
         } catch (Throwable th2) {
            Utils.addSuppressed(th, th2);
         }
         throw th;
      }
      // On success the span is closed right after the future has been attached to it.
      span.close();
      ResultFuture mapped = Futures2.transform(future, TraceWrappers.wrapFunction(new SwitchingFunction(this, 5)), executor);
      callbackRegistry.listen(FutureKeys.forFuture(mapped), FutureKeys.forParam(followConsentState), followStateCallback);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      this.rootView = view;
      Events.listen(view, FollowConsentInput.class, this.followStateListener);
      Events.listen(view, CardDescriptionFormatter.class, new MixinEventHandler(this, 3));
      Events.listen(view, BaseContentDelegate.class, settingsListener);
   }

   /**
    * Sends settings as the request body; the bundle built below carries both settings and state as
    * parcelables, so firstSettingsCallback receives both.
    */
   public final void setFirstFollowSettings(ProtoSessionInfo settings, FollowConsentState state) {

      RpcRequest request = new RpcRequest();
      ScopedResource span = TraceSection.begin("RPC:SetFirstFollowSettings");
      ChainedFuture future;
      try {
         Object stub = firstSettingsStub.delegate;
         Descriptor requestType = ProtoSessionInfo.descriptor;
         Descriptor responseType = ProtoEmptyAck.descriptor;
         future = ((Descriptor) stub).call(request, requestType, responseType, settings);
         span.attach(future);
      } catch (Throwable th) {
         try {
            span.close();
         } catch (Throwable th2) {
            Utils.addSuppressed(th, th2);
         }
         throw th;
      }
      span.close();

      ResultFuture mapped = Futures2.transform(future, TraceWrappers.wrapFunction(new SwitchingFunction(this, 6)), this.executor);

      // Capacity 2 matches the two entries put below.
      Bundle futureKey = new Bundle(2);
      futureKey.putParcelable("SET_FIRST_FOLLOW_SETTINGS_REQUEST", IntentUtils.toParcelable(settings));
      futureKey.putParcelable("UPDATE_FOLLOW_STATE", IntentUtils.toParcelable(state));

      callbackRegistry.listen(FutureKeys.forFuture(mapped), FutureKeys.forParam(futureKey), firstSettingsCallback);
   }

   /**
    * Builds a record keyed by the entity id whose count encodes the follow flag, sends it, and
    * chains a continuation carrying the collexion id.
    */
   public final void updateFollowState(FollowConsentState followConsentState) {
      MessageBuilder currentState = ProtoCounterRecord.DEFAULT_INSTANCE.createBuilder();
      String entityId = followConsentState.entityId;
      // The builder's instance is copied before each write whenever it is not mutable.
      if (!currentState.instance.isMutable()) {
         currentState.copyOnWrite();
      }
      ProtoCounterRecord keyRecord = (ProtoCounterRecord) currentState.instance;
      // Throws NullPointerException when entityId is null, before the builder is changed.
      entityId.getClass();
      // Bit 1 of bitField0 is set with key, and bit 2 with count below.
      keyRecord.bitField0 |= 1;
      keyRecord.key = entityId;
      int code = stateToCode(followConsentState.following);
      if (!currentState.instance.isMutable()) {
         currentState.copyOnWrite();
      }
      ProtoCounterRecord countRecord = (ProtoCounterRecord) currentState.instance;
      // stateToCode gives 2 for following and 3 otherwise, so the count sent is 1 when following
      // is true and 2 when false.
      code--;
      countRecord.count = code;
      countRecord.bitField0 |= 2;
      ProtoCounterRecord record = (ProtoCounterRecord) currentState.build();

      RpcRequest request = new RpcRequest();
      ScopedResource span = TraceSection.begin("RPC:UpdateFollowState");
      ChainedFuture future;
      try {
         Object stub = followStateStub.delegate;
         Descriptor requestType = ProtoCounterRecord.descriptor;
         Descriptor responseType = ProtoStatusRecord.descriptor;
         future = ((Descriptor) stub).call(request, requestType, responseType, record);
         span.attach(future);
      } catch (Throwable th) {
         try {
            span.close();
         } catch (Throwable th2) {
            Utils.addSuppressed(th, th2);
         }
         throw th;
      }
      span.close();

      String collexionId = followConsentState.collexionId;
      // transformAsync lets the continuation return a further future; the same collexionId is
      // handed both to it and to updateStateCallback.
      ResultFuture mapped = Futures2.transformAsync(future, TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, collexionId, 1)), executor);

      // update UpdateFollowStateMixin#updateStateCallback with collexionId
      updateStateCallback.collexionId = collexionId;

      // The built record, not the incoming state, is the parameter the callback receives.
      callbackRegistry.listen(FutureKeys.forFuture(mapped), FutureKeys.forParam(record), updateStateCallback);
   }


   /**
    * Skips everything when a fragment with the tag already exists, so repeated calls do not stack
    * dialogs.
    */
   public final void showProgressDialog(int fragmentType) {
      if ((ProgressDialogFragment) this.fragmentManager.findFragmentByTag("PROGRESS_DIALOG") == null) {
         int message;
         // fragmentType 2 selects one message resource; every other value selects the other.
         if (fragmentType == 2) {
            message = 2132017671;
         } else {
            message = 2132017672;
         }

         MessageBuilder args = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();

         String text = this.context.getString(message);
         if (!args.instance.isMutable()) {
            args.copyOnWrite();
         }
         ProgressDialogArgs textArgs = (ProgressDialogArgs) args.instance;
         text.getClass();
         // Flag bit 2 is set along with text, and bit 8 along with useAnimatedLayout.
         textArgs.flags = 2 | textArgs.flags;
         textArgs.text = text;
         if (!args.instance.isMutable()) {
            args.copyOnWrite();
         }
         ProgressDialogArgs cancelableArgs = (ProgressDialogArgs) args.instance;
         cancelableArgs.flags |= 8;
         cancelableArgs.useAnimatedLayout = true;
         if (!args.instance.isMutable()) {
            args.copyOnWrite();
         }
         // resetRetained runs after the fields are set, just before the args are built.
         ProgressDialogArgs.resetRetained((ProgressDialogArgs) args.instance);

         ProgressDialogArgs dialogArgs = (ProgressDialogArgs) args.build();

         ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance(dialogArgs);


         // The thread trace scope wraps only show; it closes whether show succeeds or throws, with
         // a close error suppressed onto the thrown one.
         TraceScope traceScope = FragmentTracer.beginThreadScope();
         try {
            progressDialogFragment.show(this.fragmentManager, "PROGRESS_DIALOG");
         } catch (Throwable th) {
            try {
               traceScope.close();
            } catch (Throwable th2) {
               Utils.addSuppressed(th, th2);
            }
            throw th;
         }
         traceScope.close();
      }
   }


   /**
    * Needs rootView from onViewCreated; the new bar replaces the earlier snackbar reference
    * without dismissing the earlier bar.
    */
   public final void showRetrySnackbar(int fragmentType, View.OnClickListener callback) {
      int helloMessage;
      // As in showProgressDialog, fragmentType 2 selects one message and any other value the
      // other.
      if (fragmentType == 2) {
         helloMessage = 2132017647;
      } else {
         helloMessage = 2132017693;
      }

      MessageBar messageBar = MessageBar.make(this.rootView, helloMessage, 0);
      // The callback is wrapped by accessibilityHelper under the label "Retry Update Follow State"
      // before it becomes the bar's action.
      messageBar.setAction(2132019681, this.accessibilityHelper.wrapClickListener(callback, "Retry Update Follow State"));

      this.snackbar = messageBar;
      snackbar.show();
   }

   /**
    * Maps true to 2 and false to 3; updateFollowState subtracts one before sending the value.
    */
   public static int stateToCode(boolean codeToState) {
      if (codeToState) {
         return 2;
      }
      return 3;
   }
}
