/*
 * Turns TagFollowEvent events raised inside the fragment's view into follow-tag RPCs. Each event
 * is handled in a fixed order. Users who are not signed in are sent to sign-in. The tag and the
 * action are read from the event's page request extension, and the RPC is sent. An updated page
 * request, with the hit's rank and toggledRank swapped, is loaded at the same time so the card
 * changes before the server answers. The two futures are joined and passed to
 * FollowFutureCallback. The RPC future alone also goes to `callback` through the lifecycle
 * registry, which needs onCreate to register that callback first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TagFollowListener
        implements Attachable, SaveStateListener, ActivityAware, EventHandler {

    /**
     * A single instance is used both for registration in onCreate and in lifecycle.listen, so both
     * refer to the same callback.
     */
    private final MixinFutureCallback callback = new FollowCallback(this);
    public final Context context;
    public final Fragment fragment;
    private final TagsFrontendStub controllerProvider;
    private final CallbackRegistry lifecycle;
    private final AccountPicker signinGate;
    private final Executor executor;
    /**
     * Read by FollowFutureCallback to skip reloading the stream already on screen.
     */
    public final StreamKind streamType;
    private final Set tagSet;
    /**
     * Used here to load the optimistic page request, and by FollowFutureCallback to reset or
     * refresh cards.
     */
    public final StreamDataManager tagCardUpdater;
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/tags/events/TagFollowEventListener");


    public TagFollowListener(Fragment fragment, ComponentRegistrar3 registrar, Context context, StreamKind streamType,
            TagsFrontendStub controllerProvider, Set tagSet, StreamDataManager tagCardUpdater, CallbackRegistry lifecycle,
            AccountPicker signinGate, Executor executor) {

        this.fragment = fragment;
        this.context = context;
        this.streamType = streamType;
        this.controllerProvider = controllerProvider;
        this.tagSet = tagSet;
        this.tagCardUpdater = tagCardUpdater;
        this.lifecycle = lifecycle;
        this.signinGate = signinGate;
        this.executor = executor;

        registrar.register(this);
    }

    @Override
    public final EventResult handle(Event event) {

        TagFollowEvent tagFollowEvent = (TagFollowEvent) event;

        // When sign-in is not satisfied, the sign-in intent is started and the event counts as
        // handled; no request is sent.
        if (!signinGate.isSatisfied()) {
            context.startActivity(signinGate.getSignInIntent());
            return EventResult.HANDLED;
        }

        PageRequest request = tagFollowEvent.a();
        Descriptor desc = ProfileRequest.DESCRIPTOR;
        request.g(desc);
        Checks.aw(request.extensions.hasField(desc.c));
        desc = ProfileRequest.DESCRIPTOR;
        request.g(desc);
        Object value = request.extensions.getField(desc.c);
        if (value == null) {
            value = desc.b;
        } else {
            desc.c(value);
        }
        ProfileRequest profile = (ProfileRequest) value;
        SearchHit hit;
        // A missing hit falls back to the default instance, so the fields below are read from it
        // rather than from null.
        if ((hit = profile.hit) == null)
            hit = SearchHit.DEFAULT_INSTANCE;
        FollowAction action = FollowAction.forNumber(hit.rank);
        if (action == null)
            action = FollowAction.UNKNOWN_FOLLOW_ACTION;
        if (action.equals(FollowAction.UNKNOWN_FOLLOW_ACTION))
            throw new RuntimeException("Unknown follow action.");
        // Actions other than FOLLOW and UNFOLLOW are still sent after a warning is logged.
        if (!action.equals(FollowAction.FOLLOW) && !action.equals(FollowAction.UNFOLLOW))
            logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/tags/events/TagFollowEventListener", "onEvent", 146, "TagFollowEventListener.java")
                    .log("Action %s is not fully supported.", action.name());

        MessageObject controller1 = controllerProvider;

        MessageBuilder tagsRequestBuilder = TagsRequest.e.t();
        // The tag id comes from the hit's title. A null title throws NullPointerException before
        // any request is built.
        String tagId = hit.title;
        if (!tagsRequestBuilder.b.I())
            tagsRequestBuilder.u();
        TagsRequest tagsRequest = (TagsRequest) tagsRequestBuilder.b;
        if (tagId == null)
            throw new NullPointerException();
        tagsRequest.a |= 2;
        tagsRequest.c = tagId;

        MessageBuilder cardImagesBuilder = CardRequestSpec.e.t();
        cardImagesBuilder.ab(tagSet);

        if (!tagsRequestBuilder.b.I())
            tagsRequestBuilder.u();
        tagsRequest = (TagsRequest) tagsRequestBuilder.b;
        CardRequestSpec cardImages = (CardRequestSpec) cardImagesBuilder.q();
        if (cardImages == null) {
            throw new NullPointerException();
        }
        tagsRequest.b = cardImages;
        tagsRequest.a |= 1;

        FollowAction requestedAction = FollowAction.forNumber(hit.rank);
        if (requestedAction == null)
            requestedAction = FollowAction.UNKNOWN_FOLLOW_ACTION;
        if (!tagsRequestBuilder.b.I())
            tagsRequestBuilder.u();
        tagsRequest = (TagsRequest) tagsRequestBuilder.b;
        tagsRequest.d = requestedAction.value;
        tagsRequest.a |= 4;
        TagsRequest tagsRequest1 = (TagsRequest) tagsRequestBuilder.q();

        Channel channel = controller1.channel;
        MethodDescriptor method = TagsServiceDescriptors.updateFollowTagMethod;
        // Double-checked lazy creation: the unary descriptor is built once under the class lock
        // and cached in a static field for later calls.
        if (method == null) {
            synchronized (TagsServiceDescriptors.class) {
                method = TagsServiceDescriptors.updateFollowTagMethod;
                if (method == null) {
                    MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.type = MethodType.UNARY;
                    methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService",
                            "UpdateFollowTagGsts");
                    methodBuilder.setSampledToLocalTracing();
                    methodBuilder.requestMarshaller = ProtoMarshallers.marshaller(TagsRequest.e);
                    methodBuilder.responseMarshaller = ProtoMarshallers.marshaller(FollowUpdate.b);
                    method = methodBuilder.build();
                    TagsServiceDescriptors.updateFollowTagMethod = method;
                }
            }
        }
        // Sends the follow update as a unary call on the stub's channel with its call options.
        ListenableFuture future = ClientCalls.futureUnaryCall(channel.newCall(method, controller1.callOptions), tagsRequest1);

        MessageBuilder pageRequestBuilder1 = (MessageBuilder) request.J(5);
        pageRequestBuilder1.x(request);
        PageRequestBuilder pageRequestBuilder3 = (PageRequestBuilder) pageRequestBuilder1;
        Descriptor discriptor = ProfileRequest.DESCRIPTOR;
        MessageBuilder profileRequestBuilder = (MessageBuilder) profile.J(5);
        profileRequestBuilder.x(profile);
        TextBinding textBind;
        if ((textBind = hit.context) == null)
            textBind = TextBinding.DEFAULT_INSTANCE;
        if (!profileRequestBuilder.b.I())
            profileRequestBuilder.u();
        ProfileRequest profileCopy = (ProfileRequest) profileRequestBuilder.b;
        if (textBind == null)
            throw new NullPointerException();
        profileCopy.context = textBind;
        profileCopy.bitField0 |= 1;

        MessageBuilder hitBuilder = (MessageBuilder) hit.J(5);
        hitBuilder.x(hit);
        FollowAction nextAction = FollowAction.forNumber(hit.toggledRank);
        if (nextAction == null)
            nextAction = FollowAction.UNKNOWN_FOLLOW_ACTION;
        if (!hitBuilder.b.I())
            hitBuilder.u();
        SearchHit hitCopy = (SearchHit) hitBuilder.b;
        hitCopy.rank = nextAction.value;
        hitCopy.bitField0 |= 4;
        TextBinding binder;
        if ((binder = profile.context) == null)
            binder = TextBinding.DEFAULT_INSTANCE;
        if (!hitBuilder.b.I())
            hitBuilder.u();
        hitCopy = (SearchHit) hitBuilder.b;
        if (binder == null)
            throw new NullPointerException();
        hitCopy.context = binder;
        hitCopy.bitField0 |= 8;
        FollowAction previousAction = FollowAction.forNumber(hit.rank);
        if (previousAction == null)
            previousAction = FollowAction.UNKNOWN_FOLLOW_ACTION;
        if (!hitBuilder.b.I())
            hitBuilder.u();
        hitCopy = (SearchHit) hitBuilder.b;
        hitCopy.toggledRank = previousAction.value;
        hitCopy.bitField0 |= 0x20;
        if (!profileRequestBuilder.b.I())
            profileRequestBuilder.u();
        profileCopy = (ProfileRequest) profileRequestBuilder.b;
        SearchHit builtHit = (SearchHit) hitBuilder.q();
        if (builtHit == null)
            throw new NullPointerException();
        profileCopy.hit = builtHit;
        profileCopy.bitField0 |= 4;
        // The rebuilt profile, holding the rebuilt hit, replaces the extension in the copied page
        // request.
        pageRequestBuilder3.setExtension(discriptor, (ProfileRequest) profileRequestBuilder.q());

        PageRequest pageRequest = (PageRequest) pageRequestBuilder3.q();

        // Joins the RPC and the optimistic card load. Only when both succeed does TaskRunner kind
        // 0 return the RPC future, so any failure in either reaches
        // FollowFutureCallback.onFailure.
        ListenableFuture future1 =
                FutureUtils2.whenAllSucceed(future, tagCardUpdater.loadLatest(pageRequest)).callAsync(TraceWrappers.wrapAsyncCallable(new TaskRunner(future, 0)), executor);
        FutureUtils2.addCallback(future1, new FollowFutureCallback(this, action, request), executor);
        // Only the RPC future goes to the lifecycle callback, so a failed card load alone does not
        // show the "Failed to follow" bar.
        lifecycle.listen(future, callback);

        return EventResult.HANDLED;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registers the callback so that the results of later requests reach it.
        lifecycle.register(callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Routes TagFollowEvent events raised within this view to handle; events raised before the
        // view exists are not received.
        Events.listen(view, TagFollowEvent.class, this);
    }
}
