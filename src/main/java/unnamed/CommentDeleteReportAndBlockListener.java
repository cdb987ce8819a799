/*
 * Sends a request to delete and report a comment's author and block them, then tracks the reply
 * until it settles. deleteReportAndBlockComment packs the author's name fields and a flag into a
 * request message and calls the RPC channel under a trace span. It hands the transformed future,
 * together with a bundle of the same arguments, to taskRunner and resultCallback. Order matters:
 * onCreate registers resultCallback before any listen call. onViewCreated stores rootView, which
 * showErrorSnackbar anchors to, and routes the two view events to their receivers.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public final class CommentDeleteReportAndBlockListener implements Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/comments/events/listeners/CommentDeleteReportAndBlockEventListener");
    private final AppContextHelper commentService;
    private final CallbackRegistry taskRunner;
    public final Context context;
    public final Fragment fragment;
    public final FragmentManager fragmentManager;
    public final TracingContext undoListenerFactory;
    public final TextFormatter accountManager;
    public final ExtensionRegistry eventLogger;
    public final StreamDataManager clientStateFactory;
    /**
     * Stays null until onViewCreated runs, so snackbars can only be anchored after the view
     * exists.
     */
    public View rootView;
    MessageBar snackbar;
    /**
     * Both receivers are the same handler class, told apart only by the int passed with this
     * listener.
     */
    private final EventHandler deleteEventReceiver = new CardActionHandler(this, 12);
    private final EventHandler blockEventReceiver = new CardActionHandler(this, 13);
    private final DeleteReportAndBlockCallback resultCallback = new DeleteReportAndBlockCallback(this);

    public CommentDeleteReportAndBlockListener(Fragment fragment, AppContextHelper rpcChannel, final CallbackRegistry taskRunner, ExtensionRegistry eventLogger, TextFormatter accountManager, TracingContext undoListenerFactory, StreamDataManager clientStateFactory, ComponentRegistrar3 activityArgs) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        // The progress dialog is looked up in this child manager, so it must be shown through the
        // same manager for dismissProgressDialog to find it.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        this.fragmentManager = childFragmentManager;
        this.commentService = rpcChannel;
        this.taskRunner = taskRunner;
        this.eventLogger = eventLogger;
        this.accountManager = accountManager;
        this.undoListenerFactory = undoListenerFactory;
        this.clientStateFactory = clientStateFactory;
        // Registration happens at construction, so this listener receives activity callbacks for
        // as long as the fragment holds it.
        activityArgs.register(this);
    }

    /**
     * Does nothing when no fragment carries the tag, so calling it twice or before any dialog was
     * shown is harmless.
     */
    public final void dismissProgressDialog() {
        ProgressDialogFragment ProgressDialogFragment = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG");
        if (ProgressDialogFragment != null) {
            ProgressDialogFragment.dismiss();
        }
    }

    public final void deleteReportAndBlockComment(Profile6 actor, boolean deleteOtherComments) {
        // Each field is written into a mutable copy of the request message.
        MessageBuilder builder = UriComponents.DEFAULT_INSTANCE.newBuilder();
        String firstName = actor.firstName;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        UriComponents message = (UriComponents) builder.instance;
        // Calling getClass() on a null name throws NullPointerException here, so every name field
        // of actor must be non-null before the request is built.
        firstName.getClass();
        // Each field sets its own presence bit: 1, 2, 4, 8 and then 0x10. With all five set,
        // port (the presence bits) ends as 0x1F.
        message.port |= 1;
        message.scheme = firstName;
        String nickname = actor.nickname;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        UriComponents message2 = (UriComponents) builder.instance;
        nickname.getClass();
        message2.port |= 2;
        message2.host = nickname;
        String title = actor.title;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        UriComponents message3 = (UriComponents) builder.instance;
        title.getClass();
        message3.port |= 4;
        message3.path = title;
        String lastName = actor.lastName;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        UriComponents message4 = (UriComponents) builder.instance;
        lastName.getClass();
        message4.port |= 8;
        message4.fragment = lastName;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        UriComponents message5 = (UriComponents) builder.instance;
        message5.port |= 0x10;
        message5.secure = deleteOtherComments;
        // build() freezes the accumulated copy, and the five presence bits travel with it as set
        // above.
        UriComponents request = (UriComponents) builder.build();
        AppContextHelper rpcChannel = this.commentService;
        RpcRequest rpcRequest = new RpcRequest();
        // The span is closed on both paths; if closing fails after the call threw, that error is
        // attached as suppressed and the original is rethrown.
        TraceSpan span = TraceSection.begin("RPC:DeleteReportAndBlockComment");
        ListenableFuture rpcFuture;
        try {
            Object channel = rpcChannel.channel;
            Descriptor requestType = UriComponents.descriptor;
            Descriptor responseType = TaggedRankMessage.descriptor;
            rpcFuture = ((Descriptor) channel).call(rpcRequest, requestType, responseType, request);
            // Attaching ties the trace to the future's completion rather than only to the
            // synchronous call.
            span.attach(rpcFuture);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        span.close();
        // The continuation runs on the thread that completes the RPC future, because
        // DirectExecutor adds no hop.
        ListenableFuture result = Futures2.transform(rpcFuture, TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, actor, 3)), DirectExecutor.INSTANCE);
        // Capacity 2 matches the two entries put below, which carry the same actor and flag as the
        // request.
        Bundle bundle = new Bundle(2);
        bundle.putParcelable("ARG_DELETE_REPORT_AND_BLOCK_COMMENT_ELEMENT", IntentUtils.toParcelable(actor));
        bundle.putBoolean("ARG_DELETE_OTHER_COMMENTS", deleteOtherComments);
        // The bundle is passed as the future's parameter, so resultCallback receives the arguments
        // along with the result.
        this.taskRunner.listen(FutureKeys.forFuture(result), FutureKeys.forParam(bundle), this.resultCallback);
    }

    public final void showErrorSnackbar(CharSequence message, View.OnClickListener undoListener) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a snackbar.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MessageBar make = MessageBar.make(this.rootView, message, 0);
        this.snackbar = make;
        // The action is only offered when a listener is given; the wrapper tags clicks with the
        // retry label for tracing.
        if (undoListener != null) {
            make.setAction(2132019681, this.undoListenerFactory.wrapClickListener(undoListener, "Retry delete, report, and block"));
        }
        this.snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registering here, before any request, lets later listen calls from
        // deleteReportAndBlockComment reach this callback.
        this.taskRunner.register(this.resultCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        Events.listen(view, CommentDeleteReportAndBlockEventBase.class, this.deleteEventReceiver);
        Events.listen(view, CommentDeleteReportAndBlockArgs.class, this.blockEventReceiver);
    }
}
