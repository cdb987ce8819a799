/*
 * Handles comment-removal events raised under a root view and sends the removal RPC. fX stores the
 * root view and registers handlers for two event types on it, and e registers the shared callback
 * with the callback registry. removeComment copies a flag reference into a ServerConfig request
 * and sends it as a traced RPC. It then chains a continuation onto the result and gives the future
 * to the registry, which reports to RemoveCommentCallback. showMessage needs the root view set by
 * fX, and dismissProgressDialog closes the progress dialog found by its tag.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public final class RemoveCommentEventListener implements Attachable, SaveStateListener, ActivityAware {
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/comments/events/listeners/RemoveCommentEventListener");
   /**
    * The last message bar shown. Each non-empty showMessage call replaces it.
    */
   MessageBar snackbar;
   public final Context context;
   public final FragmentManager fragmentManager;
   public final ExtensionRegistry extensionRegistry;
   public final TextFormatter textFormatter;
   public final StreamDataManager streamDataManager;
   private final CallbackRegistry callbackRegistry;
   private final AppContextHelper rpcClient;
   private final TracingContext tracingContext;
   private final EventHandler removeCommentHandler = new MixinEventHandler(this, 6);
   private final EventHandler commentArgsHandler = new MixinEventHandler(this, 7);
   /**
    * One shared instance, used for both registration in e and listening in removeComment.
    */
   private final RemoveCommentCallback callback;
   /**
    * Stays null until fX runs, and showMessage anchors its bar to it.
    */
   private View rootView;

   public RemoveCommentEventListener(Fragment fragment, AppContextHelper rpcClient, CallbackRegistry callbackRegistry, ExtensionRegistry extensionRegistry, TextFormatter textFormatter, TracingContext tracingContext, StreamDataManager streamDataManager, ComponentRegistrar3 componentRegistrar) {
      this.callback = new RemoveCommentCallback(this);
      // The context and the child fragment manager are read once, here, from the fragment.
      this.context = fragment.getContext();
      this.fragmentManager = fragment.getChildFragmentManager();
      this.rpcClient = rpcClient;
      this.callbackRegistry = callbackRegistry;
      this.extensionRegistry = extensionRegistry;
      this.textFormatter = textFormatter;
      this.tracingContext = tracingContext;
      this.streamDataManager = streamDataManager;
      // The listener registers itself with componentRegistrar as its final constructor step.
      componentRegistrar.register(this);
   }

   public final void dismissProgressDialog() {
      // Looks up the dialog by its tag. When none is found, nothing happens.
      ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)this.fragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG");
      if (progressDialogFragment != null) {
         progressDialogFragment.e();
      }

   }

   public final void removeComment(FlagRefMessage2 flagRef) {
      // Copies the comment reference into the removal request.
      MessageBuilder accountsFlags = ServerConfig.DEFAULT_INSTANCE.t();
      String name = flagRef.name;
      // Before each field write, u() is called if b.I() is false; then the field is set and its
      // bit in level is raised.
      if (!accountsFlags.b.I()) {
         accountsFlags.u();
      }

      ServerConfig flagRef1 = (ServerConfig)accountsFlags.b;
      // getClass on a null name throws NullPointerException before anything is written. The same
      // holds for label, tag and value below.
      name.getClass();
      flagRef1.level |= 1;
      flagRef1.endpoint = name;
      String label = flagRef.label;
      if (!accountsFlags.b.I()) {
         accountsFlags.u();
      }

      ServerConfig event = (ServerConfig)accountsFlags.b;
      label.getClass();
      event.level |= 2;
      event.region = label;
      String tag = flagRef.tag;
      if (!accountsFlags.b.I()) {
         accountsFlags.u();
      }

      ServerConfig callback = (ServerConfig)accountsFlags.b;
      tag.getClass();
      callback.level |= 4;
      callback.token = tag;
      // value is copied only when bit 16 of bitField0 is set. Without it, level ends at 1|2|4 = 7
      // instead of 15, and locale stays unset.
      if ((flagRef.bitField0 & 16) != 0) {
         String value = flagRef.value;
         if (!accountsFlags.b.I()) {
            accountsFlags.u();
         }

         ServerConfig request = (ServerConfig)accountsFlags.b;
         value.getClass();
         request.level |= 8;
         request.locale = value;
      }

      AppContextHelper rpcClient = this.rpcClient;
      RpcRequest request1 = new RpcRequest();
      ServerConfig message = (ServerConfig)accountsFlags.q();
      // The section is attached to the call's future and then closed. If the call throws, an error
      // from closing the section is added to it as suppressed.
      ScopedResource traceServerRpc = TraceSection.begin("RPC:RemoveSquareComment");

      ListenableFuture future;
      try {
         future = ((Descriptor)rpcClient.channel).call(request1, ServerConfig.descriptor, ProbeMessage.descriptor, message);
         traceServerRpc.attach(future);
      } catch (Throwable e) {
         try {
            traceServerRpc.close();
         } catch (Throwable e1) {
            Utils.addSuppressed(e, e1);
         }

         throw e;
      }

      traceServerRpc.close();
      // The continuation gets this listener and flagRef and is wrapped for tracing. It runs on
      // DirectExecutor.
      ListenableFuture removal = Futures2.transformAsync(future, TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, flagRef, 6)), DirectExecutor.INSTANCE);
      // The registry gets the removal future as key and the flagRef, as a parcelable, as
      // parameter. The outcome is delivered to the callback.
      this.callbackRegistry.listen(FutureKeys.forFuture(removal), FutureKeys.forParam(IntentUtils.toParcelable(flagRef)), this.callback);
   }

   public final void showMessage(CharSequence errorMessage, View.OnClickListener onRetryClickListener) {
      // TextUtils.isEmpty treats null as empty, so a null or empty message shows nothing and
      // leaves snackbar unchanged.
      if (!TextUtils.isEmpty(errorMessage)) {
         this.snackbar = MessageBar.make(this.rootView, errorMessage, 0);
         if (onRetryClickListener != null) {
            // A retry action is added only when a listener is given, and it is wrapped for tracing
            // with a fixed label.
            this.snackbar.setAction(2132019681, this.tracingContext.wrapClickListener(onRetryClickListener, "Retry remove comment"));
         }

         this.snackbar.show();
      }

   }

   public final void e(Bundle savedInstanceState) {
      // Registering here lets results from the listen call in removeComment reach the callback.
      this.callbackRegistry.register(this.callback);
   }

   /**
    * Stores the root view that showMessage anchors to, then routes both event types on it to their
    * handlers.
    */
   public final void fX(View rootView, Bundle savedInstanceState) {
      this.rootView = rootView;
      Events.listen(rootView, RemoveCommentEventBase.class, this.removeCommentHandler);
      Events.listen(rootView, CommentArgsHolder.class, this.commentArgsHandler);
   }
}
