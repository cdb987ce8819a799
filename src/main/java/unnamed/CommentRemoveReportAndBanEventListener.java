/*
 * Handles remove, report and ban actions on comments. Once the view exists, two event types raised
 * in the view are routed to handlers built around this listener. rejectReportAndBan sends a reject
 * RPC whose result reaches RemoveReportAndBanCallback through the callback registry. That callback
 * is registered in onCreate and drives the progress dialog and snackbar through
 * dismissProgressDialog and showSnackbar. It reads back the element and flag stored in the
 * request's Bundle. The view and snackbar fields are mutable state shared between this class and
 * the callback.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public final class CommentRemoveReportAndBanEventListener implements Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/comments/events/listeners/CommentRemoveReportAndBanEventListener");
    /**
     * Both handlers wrap this listener with a different integer; which action each one runs is
     * decided inside CardActionHandler.
     */
    private final EventHandler removeHandler = new CardActionHandler(this, 15);
    private final EventHandler banHandler = new CardActionHandler(this, 16);
    private final RemoveReportAndBanCallback callback = new RemoveReportAndBanCallback(this);
    public final Fragment fragment;
    public final TracingContext listenerWrapper;
    private final CallbackRegistry asyncHelper;
    private final ExtensionHandle rpcChannel;
    public final ExtensionRegistry extensionRegistry;
    public final TextFormatter textFormatter;
    /**
     * Holds the last snackbar shown so the callback can dismiss it when a new request starts; it
     * is null when none is tracked.
     */
    MessageBar snackbar;
    public View view;
    public final StreamDataManager eventManager;

    public CommentRemoveReportAndBanEventListener(Fragment fragment, ExtensionHandle rpcChannel, CallbackRegistry asyncHelper, StreamDataManager eventManager, TextFormatter textFormatter, ExtensionRegistry extensionRegistry, TracingContext listenerWrapper, ComponentRegistrar3 componentRegistrar) {
        this.fragment = fragment;
        this.rpcChannel = rpcChannel;
        this.asyncHelper = asyncHelper;
        this.eventManager = eventManager;
        this.textFormatter = textFormatter;
        this.extensionRegistry = extensionRegistry;
        this.listenerWrapper = listenerWrapper;
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Stored before listening because showSnackbar anchors its bar on this view, so showing a
        // snackbar relies on onViewCreated having run.
        this.view = view;
        Events.listen(this.view, CommentRemoveReportAndBanEventBase.class, this.removeHandler);
        Events.listen(this.view, CommentActionEvent.class, this.banHandler);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registers the callback so that the results of later requests reach it.
        this.asyncHelper.register(this.callback);
    }

    public final void dismissProgressDialog() {
        // The callback uses the same tag when it shows the dialog, so this lookup finds that
        // instance; when no dialog is showing the lookup returns null and nothing happens.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragment.getFragmentManager().findFragmentByTag(
                "TAG_PROGRESS_DIALOG");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    public final void showSnackbar(CharSequence text, View.OnClickListener retryClickListener) {
        // Null or empty text shows nothing and leaves the snackbar field unchanged, so a success
        // with no confirmation text is silent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.snackbar = MessageBar.make(this.view, text, 0);
        // Only the failure path passes a retry listener; success messages get a bar with no
        // action.
        if (retryClickListener != null) {
            this.snackbar.setAction(2132019681, this.listenerWrapper.wrapClickListener(
                    retryClickListener, "Retry remove, report, and ban"));
        }
        this.snackbar.show();
    }

    public final void rejectReportAndBan(TenRefsMessage elementToRemove, boolean rejectOtherContent) {
        MessageBuilder messageBuilder = RejectRequest.DEFAULT_INSTANCE.newBuilder();
        String name = elementToRemove.name;
        // Each field write first checks that the builder's instance is mutable and copies it if
        // not, so a built or shared default message is never changed in place.
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RejectRequest nameInstance = (RejectRequest) messageBuilder.instance;
        // Flag bits 1, 2, 4 and 8 mark name, tag, label and mode as set.
        nameInstance.flags |= 1;
        nameInstance.name = name;
        String tag = elementToRemove.tag;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RejectRequest tagInstance = (RejectRequest) messageBuilder.instance;
        tagInstance.flags |= 2;
        tagInstance.tag = tag;
        String label = elementToRemove.label;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RejectRequest labelInstance = (RejectRequest) messageBuilder.instance;
        labelInstance.flags |= 4;
        labelInstance.label = label;
        int mode;
        if (rejectOtherContent) {
            mode = 3;
        } else {
            mode = 2;
        }
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RejectRequest messageInstance = (RejectRequest) messageBuilder.instance;
        // The mode is decremented before it is stored, so rejectOtherContent true stores 2 and
        // false stores 1.
        mode--;
        messageInstance.mode = mode;
        messageInstance.flags |= 8;
        RejectRequest rejectRequest = (RejectRequest) messageBuilder.build();
        ExtensionHandle rpcChannel = this.rpcChannel;
        RpcRequest rpcRequest = new RpcRequest();
        // The trace section is closed on both paths; if the call throws, a failure from closing is
        // attached as suppressed so the original exception still propagates.
        ScopedResource trace = TraceSection.begin("RPC:RejectReportAndBanSquareComment");
        ListenableFuture callApi;
        try {
            Object stub = rpcChannel.stub;
            Descriptor requestType = RejectRequest.requestType;
            Descriptor responseType = RejectResponse.responseType;
            callApi = ((Descriptor) stub).call(rpcRequest, requestType, responseType, rejectRequest);
            trace.attach(callApi);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        trace.close();
        // The continuation runs on the direct executor, in whichever thread completes the RPC
        // future, and it is given the element being removed.
        ResultFuture transformAsync = Futures2.transformAsync(callApi,
                TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, elementToRemove, 4)), DirectExecutor.INSTANCE);
        // This Bundle is the parameter handed to every callback method, which reads the element
        // back under this key; the flag is stored alongside it.
        Bundle saveStatebundle = new Bundle(2);
        saveStatebundle.putParcelable("ARG_REMOVE_REPORT_AND_BAN_COMMENT_ELEMENT", IntentUtils.toParcelable(elementToRemove));
        saveStatebundle.putBoolean("ARG_DELETE_OTHER_CONTENT", rejectOtherContent);
        // Keying the listen call on this future lets the registry deliver pending, success and
        // failure for this call to the callback registered in onCreate.
        this.asyncHelper.listen(FutureKeys.forFuture(transformAsync), FutureKeys.forParam(saveStatebundle), this.callback);
    }
}
