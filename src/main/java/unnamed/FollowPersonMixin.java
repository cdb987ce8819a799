/*
 * Runs the follow and circle-change flow for a fragment. FollowEvents from the view arrive in
 * handle, which checks sign-in and plus-page status. It then either shows a first-time dialog or
 * sends a person lookup RPC whose answer goes to FetchPersonCallback. Circle changes go through
 * CircleMembershipsService, with ModifyCircleMembershipsCallback tracking progress and errors;
 * both callbacks receive the request's Bundle. The shared progress dialog is found by its tag, so
 * only one is shown at a time, and a started activity's result returns through onResult under the
 * request code registered in the constructor.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.plus.fragments.FirstCircleAddDialog;

import java.util.ArrayList;
import java.util.Set;

public final class FollowPersonMixin implements Attachable, SaveStateListener, ActivityAware, EventHandler, ActivityResultListener {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/people/follow/FollowPersonMixin");
    /**
     * Tag for the first-time dialog, so that attachProgressListener can find the dialog again
     * after it is shown or restored.
     */
    private static final String TAG_FIRST_TIME_ADD_TO_CIRCLES_DIALOG = String.valueOf(FollowPersonMixin.class.getCanonicalName()).concat(":TAG_FIRST_TIME_ADD_TO_CIRCLES_DIALOG");
    /**
     * The callbacks are created once per mixin and registered with requestDispatcher in onCreate,
     * so they must be the same instances that are passed to listen.
     */
    private final FollowDialogResultListener dialogResultListener = new FollowDialogResultListener(this);
    private final MixinFutureCallback modifyCallback = new ModifyCircleMembershipsCallback(this);
    private final MixinFutureCallback fetchCallback = new FetchPersonCallback(this);
    public final Fragment host;
    public final ProfileData account;
    private final CircleMembershipsService modifyService;
    private final FirstCircleAddPrompt circleDialogHelper;
    private final CircleService accountLogger;
    private final CallbackRegistry requestDispatcher;
    /**
     * Starts activities for results and routes the result for a registered request code to
     * onResult.
     */
    public final FragmentViewBinder resultHandler;
    private final MessageRequestFactory protoRpc;
    public final TracingContext tracer;
    private final AccountPicker plusIntents;
    public final ExtensionRegistry personRequest;
    private final AccountStore plusPageChecker;

    public FollowPersonMixin(Fragment fragment, ProfileData profileData, CircleMembershipsService circleMembershipsService, FirstCircleAddPrompt query, CircleService service, CallbackRegistry callbackRegistry, FragmentViewBinder resultHandler, TracingContext tracingContext, ComponentRegistrar3 registrar, AccountPicker accountPicker, MessageRequestFactory messageRequestFactory, ExtensionRegistry extensionRegistry, AccountStore accountStore) {
        host = fragment;
        account = profileData;
        modifyService = circleMembershipsService;
        circleDialogHelper = query;
        accountLogger = service;
        requestDispatcher = callbackRegistry;
        this.resultHandler = resultHandler;
        protoRpc = messageRequestFactory;
        tracer = tracingContext;
        plusIntents = accountPicker;
        personRequest = extensionRegistry;
        plusPageChecker = accountStore;
        // Registers for the result of the person intent that FetchPersonCallback starts with this
        // code.
        resultHandler.register(2131428150, this);
        registrar.register(this);
    }

    /**
     * Sets the listener only if the dialog exists. It runs in onCreate, to reattach to a dialog
     * the fragment manager restored, and again right after a new dialog is shown.
     */
    private final void attachProgressListener() {
        FirstCircleAddDialog baseDialogFragment = (FirstCircleAddDialog) host.getChildFragmentManager().findFragmentByTag(TAG_FIRST_TIME_ADD_TO_CIRCLES_DIALOG);
        if (baseDialogFragment != null) {
            baseDialogFragment.setListener(dialogResultListener);
        }
    }

    @Override
    public final EventResult handle(Event event) {
        FollowEvent followEvent = (FollowEvent) event;
        // Without a satisfied sign-in, the sign-in screen opens and the event is consumed.
        if (!plusIntents.isSatisfied()) {
            host.getContext().startActivity(plusIntents.getSignInIntent());
            return EventResult.HANDLED;
        } else if (plusPageChecker.getAccount(account.accountId).getBoolean2("is_plus_page")) {
            new PlusPagesWarningDialogFragment().show(host.getChildFragmentManager(), "PLUS_PAGES_WARNING_DIALOG");
            return EventResult.HANDLED;
        } else {
            accountLogger.refreshFollowingCircleId(account.accountId);
            if (circleDialogHelper.shouldShowFirstTime(host.getContext(), account.accountId)) {
                Bundle bundle = new Bundle(4);
                bundle.putString("person_id", followEvent.personId());
                bundle.putString("person_name", followEvent.personName());
                bundle.putBoolean("is_person_in_circles", followEvent.isInCircles());
                bundle.putBoolean("is_event_long_press", followEvent.isLongPress());
                circleDialogHelper.showDialog(host, account.accountId, TAG_FIRST_TIME_ADD_TO_CIRCLES_DIALOG, bundle);
                // Committing the show now makes the dialog findable by its tag, so the listener
                // can be attached straight away.
                host.getChildFragmentManager().executePendingTransactions();
                attachProgressListener();
            } else {
                Bundle bundle2 = new Bundle(4);
                bundle2.putString("person_id", followEvent.personId());
                bundle2.putString("person_name", followEvent.personName());
                bundle2.putBoolean("is_person_in_circles", followEvent.isInCircles());
                bundle2.putBoolean("is_event_long_press", followEvent.isLongPress());
                bundle2.putStringArrayList("current_circle_ids", new ArrayList<>(followEvent.circleIds()));
                // A person in no circle gets one message and a person already in circles gets the
                // other; onResult uses the same pair.
                bundle2.putString("progress_message", host.getString(true != followEvent.isInCircles() ? 2132020541 : 2132020542));
                // Strip the "g:" prefix from the person id before sending it.
                String personId = followEvent.personId();
                // personId must be non-null here, since length is called on it first.
                String substring = (personId.length() <= 2 || !personId.startsWith("g:")) ? personId : personId.substring(2);
                CallbackRegistry dispatcher = this.requestDispatcher;
                MessageObject stub = this.protoRpc;
                MessageBuilder requestBuilder = ErrorResponse.defaultInstance.createBuilder();
                if (!requestBuilder.instance.isMutable()) {
                    requestBuilder.copyOnWrite();
                }
                ErrorResponse request = (ErrorResponse) requestBuilder.instance;
                substring.getClass();
                // Bit 1 marks the message field, which carries the stripped person id.
                request.bitField0_ = 1 | request.bitField0_;
                request.message = substring;
                ErrorResponse builtRequest = (ErrorResponse) requestBuilder.build();
                Channel channel = stub.channel;
                MethodDescriptor method = ProfilesDataServiceGrpc.profileCircleMembershipMethod;
                // Lazily creates and caches the RPC method descriptor.
                if (method == null) {
                    synchronized (ProfilesDataServiceGrpc.class) {
                        method = ProfilesDataServiceGrpc.profileCircleMembershipMethod;
                        if (method == null) {
                            MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                            methodBuilder.type = MethodType.UNARY;
                            methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.profiles.data.v1.ProfilesDataService",
                                    "ProfileCircleMembership");
                            methodBuilder.setSampledToLocalTracing();
                            methodBuilder.requestMarshaller = ProtoMarshallers.marshaller(ErrorResponse.defaultInstance);
                            methodBuilder.responseMarshaller = ProtoMarshallers.marshaller(PagerState.defaultInstance);
                            method = methodBuilder.build();
                            ProfilesDataServiceGrpc.profileCircleMembershipMethod = method;
                        }
                    }
                }
                // bundle2 travels with the future, so FetchPersonCallback gets the person, the
                // current circles and the progress text along with the response.
                dispatcher.listen(FutureKeys.forFuture(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), builtRequest)), FutureKeys.forParam(bundle2), fetchCallback);
            }
            return EventResult.HANDLED;
        }
    }

    public final void hideProgressDialog() {
        // Uses the same fragment manager and tag as showProgressDialog; it does nothing when no
        // dialog is found, so it can be called more than once.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) host.getFragmentManager().findFragmentByTag("PROGRESS_DIALOG");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    public final void followPersonOneClick(String str, String str2) {
        Bundle bundle = new Bundle(4);
        bundle.putString("person_id", str);
        bundle.putString("person_name", str2);
        bundle.putString("progress_message", host.getString(2132018997));
        // This flag tells the failure handler to retry with a one-click follow instead of a circle
        // change.
        bundle.putBoolean("one_click_follow", true);
        // Both kinds of request share modifyCallback, which tells them apart by the bundle.
        requestDispatcher.listen(FutureKeys.forFuture(modifyService.fetchMemberships(str)), FutureKeys.forParam(bundle), modifyCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Callbacks are registered so that the results of later requests reach them.
        requestDispatcher.register(modifyCallback);
        requestDispatcher.register(fetchCallback);
        attachProgressListener();
    }

    public final void modifyCircleMemberships(String str, String str2, ArrayList arrayList, ArrayList arrayList2, String str3) {
        Bundle bundle = new Bundle(5);
        bundle.putString("person_id", str);
        bundle.putString("person_name", str2);
        bundle.putStringArrayList("circle_ids_to_add", arrayList);
        // These keys must match, spelling included, the ones RetryClickListener reads back, or a
        // retry gets null lists.
        bundle.putStringArrayList("cirlce_ids_to_remove", arrayList2);
        bundle.putString("progress_message", str3);
        // The bundle keeps the request's arguments, so a failure can be retried with the same
        // values.
        requestDispatcher.listen(FutureKeys.forFuture(modifyService.modifyCircleMemberships(str, arrayList, arrayList2)), FutureKeys.forParam(bundle), modifyCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Every FollowEvent sent on this view goes to handle, including the one the first-time
        // dialog sends back.
        Events.listen(view, FollowEvent.class, this);
    }

    @Override
    public final void onResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result changes nothing.
        if (i == -1) {
            String stringExtra = intent.getStringExtra("person_id");
            String stringExtra2 = intent.getStringExtra("display_name");
            Set copyOf = ImmutableSet.copyOf(intent.getStringArrayListExtra("original_circle_ids"));
            Set copyOf2 = ImmutableSet.copyOf(intent.getStringArrayListExtra("selected_circle_ids"));
            // Ids only in the selected set are added and ids only in the original set are removed.
            // For example, original {a, b} and selected {b, c} add [c] and remove [a]. The message
            // depends on whether the person started in no circle, ends in none, or neither.
            modifyCircleMemberships(stringExtra, stringExtra2, CollectionUtils.toList(CollectionUtils.difference(copyOf2, copyOf)), CollectionUtils.toList(CollectionUtils.difference(copyOf, copyOf2)), copyOf.isEmpty() ? host.getString(2132020541) : copyOf2.isEmpty() ? host.getString(2132020542) : host.getString(2132017534));
        }
    }

    public final void showProgressDialog(String str) {
        FragmentManager fragmentManager = host.getFragmentManager();
        // Only one progress dialog exists at a time, so a second call while one is showing keeps
        // the first message.
        if (((ProgressDialogFragment) fragmentManager.findFragmentByTag("PROGRESS_DIALOG")) == null) {
            MessageBuilder argsBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs messageArgs = (ProgressDialogArgs) argsBuilder.instance;
            // A null message throws NullPointerException here.
            str.getClass();
            messageArgs.flags |= 2;
            messageArgs.message = str;
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs cancelableArgs = (ProgressDialogArgs) argsBuilder.instance;
            // Bit 8 marks isCancelable_, so the user can dismiss the dialog while the request
            // runs.
            cancelableArgs.flags |= 8;
            cancelableArgs.isCancelable_ = true;
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) argsBuilder.instance);
            ProgressDialogArgs build = (ProgressDialogArgs) argsBuilder.build();
            ProgressDialogFragment newInstance = ProgressDialogFragment.newInstance(build);
            newInstance.show(fragmentManager, "PROGRESS_DIALOG");
        }
    }
}
