/*
 * Handles translate taps on comment cards, and the card's ViewState extension decides the path. If
 * it already carries a PriorityHandler, the handler's active flag is flipped and the card is
 * reloaded through the stream manager with no network call. Otherwise, when the card's settings
 * allow translation, a translation RPC is sent, and CommentTranslationCallback, registered in
 * onCreate, attaches the result. The card itself is the request parameter, so the callback can
 * rebuild and reload it. The view field, set when the view is created, is also used by the
 * callback for error bars.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class CommentTranslationEventListener implements Attachable, SaveStateListener, ActivityAware, EventHandler {
    public View view;
    public final ExtensionRegistry extensionRegistry;
    private final MixinFutureCallback responseCallback = new CommentTranslationCallback(this);
    private final CallbackRegistry asyncHelper;
    private final RpcClient rpcClient;
    public final StreamDataManager eventBus;

    public CommentTranslationEventListener(ComponentRegistrar3 componentRegistrar, RpcClient rpcClient, CallbackRegistry asyncHelper, StreamDataManager eventBus, ExtensionRegistry extensionRegistry) {
        this.rpcClient = rpcClient;
        this.asyncHelper = asyncHelper;
        this.extensionRegistry = extensionRegistry;
        this.eventBus = eventBus;
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        Events.listen(this.view, CommentTranslateEventBase.class, this);
    }

    @Override
    public final EventResult handle(Event event) {
        CommentTranslateEventBase translationEvent = (CommentTranslateEventBase) event;
        PageRequest messageCard = translationEvent.getCard();
        Descriptor viewStateExtension = ViewState.descriptor;
        messageCard.verifyExtension(viewStateExtension);
        // A missing ViewState extension resolves to the extension's default value rather than
        // null, so the later reads need no null check.
        Object viewStateValue = messageCard.extensions.getField(viewStateExtension.descriptor);
        if (viewStateValue == null) {
            viewStateValue = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.fromFieldValue(viewStateValue);
        }
        ViewState viewStateExt = (ViewState) viewStateValue;
        Descriptor priorityExtension = PriorityHandler.descriptor;
        viewStateExt.verifyExtension(priorityExtension);
        // The callback adds this extension after a successful translation, so its presence lets
        // the toggle below work without another request.
        if (viewStateExt.extensions.hasField(priorityExtension.descriptor)) {
            Descriptor currentPriorityExtension = PriorityHandler.descriptor;
            viewStateExt.verifyExtension(currentPriorityExtension);
            Object priorityValue = viewStateExt.extensions.getField(currentPriorityExtension.descriptor);
            if (priorityValue == null) {
                priorityValue = currentPriorityExtension.defaultValue;
            } else {
                currentPriorityExtension.fromFieldValue(priorityValue);
            }
            GeneratedMessage currentPriority = (PriorityHandler) priorityValue;
            MessageBuilder priorityHandlerBuilder = (MessageBuilder) currentPriority.dynamicMethod(5);
            priorityHandlerBuilder.mergeFrom(currentPriority);
            // For example, a card currently showing its translation sets active to false, and the
            // next tap sets it back to true.
            boolean active = !translationEvent.isCurrentlyShowingTranslation();
            if (!priorityHandlerBuilder.instance.isMutable()) {
                priorityHandlerBuilder.copyOnWrite();
            }
            PriorityHandler priorityInstance = (PriorityHandler) priorityHandlerBuilder.instance;
            // Bit 2 marks active as set; the rest of the existing handler, including its item
            // list, is kept from the merge.
            priorityInstance.priority |= 2;
            priorityInstance.active = active;
            PriorityHandler priorityUpdate = (PriorityHandler) priorityHandlerBuilder.build();
            StreamDataManager streamDataManager = this.eventBus;
            // The card and its view state are both copied into builders before they change, so the
            // event's card object is left as it was and the stream manager receives a new card.
            MessageBuilder messageCardBuilder = (MessageBuilder) messageCard.dynamicMethod(5);
            messageCardBuilder.mergeFrom(messageCard);
            PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) messageCardBuilder;
            Descriptor newViewStateExtension = ViewState.descriptor;
            MessageBuilder viewStateBuilder = (MessageBuilder) viewStateExt.dynamicMethod(5);
            viewStateBuilder.mergeFrom(viewStateExt);
            MessageBuilder2 extendableViewStateBuilder = (MessageBuilder2) viewStateBuilder;
            extendableViewStateBuilder.setExtension(PriorityHandler.descriptor, priorityUpdate);
            pageRequestBuilder.setExtension(newViewStateExtension, (ViewState) extendableViewStateBuilder.build());
            streamDataManager.loadLatest((PageRequest) pageRequestBuilder.build());
        } else {
            Descriptor screenViewStateExtension = ViewState.descriptor;
            messageCard.verifyExtension(screenViewStateExtension);
            Object screenViewStateValue = messageCard.extensions.getField(screenViewStateExtension.descriptor);
            if (screenViewStateValue == null) {
                screenViewStateValue = screenViewStateExtension.defaultValue;
            } else {
                screenViewStateExtension.fromFieldValue(screenViewStateValue);
            }
            // Missing settings, translation options or info fall back to default instances. With
            // the default options synced is false, so the tap does nothing beyond being reported
            // as handled.
            ScreenModel errorModel = ((ViewState) screenViewStateValue).settings;
            if (errorModel == null) {
                errorModel = ScreenModel.DEFAULT_INSTANCE;
            }
            SyncStatus uiMode = errorModel.translateOptions;
            if ((uiMode == null ? SyncStatus.DEFAULT_INSTANCE : uiMode).synced) {
                ItemDetail nextStepModel = errorModel.info;
                // The description from the settings' info is sent as the request name; bit 1 marks
                // it as set.
                String description = (nextStepModel == null ? ItemDetail.DEFAULT_INSTANCE : nextStepModel).description;
                MessageBuilder commentSyncModelBuilder = TranslationRequest.DEFAULT_INSTANCE.newBuilder();
                if (!commentSyncModelBuilder.instance.isMutable()) {
                    commentSyncModelBuilder.copyOnWrite();
                }
                TranslationRequest commentSyncModelInstance = (TranslationRequest) commentSyncModelBuilder.instance;
                commentSyncModelInstance.flags |= 1;
                commentSyncModelInstance.name = description;
                TranslationRequest translationRequest = (TranslationRequest) commentSyncModelBuilder.build();
                RpcClient rpcClient = this.rpcClient;
                RpcRequest rpcRequest = new RpcRequest();
                // The trace section is closed on both paths, and a close failure is attached as
                // suppressed when the call itself throws.
                ScopedResource trace = TraceSection.begin("RPC:CommentTranslation");
                ResultFuture listenableFuture;
                try {
                    Object stub = rpcClient.stub;
                    Descriptor requestType = TranslationRequest.errorExtension;
                    Descriptor responseType = LinkDetail.linkExtension;
                    listenableFuture = ((Descriptor) stub).call(rpcRequest,
                            requestType, responseType, translationRequest);
                    trace.attach(listenableFuture);
                } catch (Throwable e) {
                    try {
                        trace.close();
                    } catch (Throwable e2) {
                        Utils.addSuppressed(e, e2);
                    }
                    throw e;
                }
                trace.close();
                // Passing the card as the parameter is how the callback receives it as input on
                // success.
                this.asyncHelper.listen(FutureKeys.forFuture(listenableFuture), FutureKeys.forParam(messageCard), this.responseCallback);
            }
        }
        // Every path, including the one that sends nothing, reports the event as handled.
        return EventResult.HANDLED;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate ties the response callback to the registry before handle makes
        // any listen call with it.
        this.asyncHelper.register(this.responseCallback);
    }
}
