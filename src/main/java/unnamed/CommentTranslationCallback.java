/*
 * Receives the outcome of a translation RPC started by CommentTranslationEventListener. On success
 * it takes the original card, which was passed as the request parameter, and builds an active
 * PriorityHandler from the response's link target. It stores that handler inside the card's
 * ViewState extension and asks the stream manager to reload with the updated card. On failure it
 * shows a message bar on the listener's view.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class CommentTranslationCallback implements MixinFutureCallback {
    final CommentTranslationEventListener listener;

    public CommentTranslationCallback(CommentTranslationEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPending(Object input) {
        ProtoParsers.InternalDontUse input2 = (ProtoParsers.InternalDontUse) input;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        ProtoParsers.InternalDontUse input = (ProtoParsers.InternalDontUse) obj;
        // Uses the listener's stored view, so the view must have been created before a failure is
        // delivered.
        MessageBar.make(this.listener.view, 2132017856, -1).show();
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        ProtoParsers.InternalDontUse input = (ProtoParsers.InternalDontUse) obj;
        ProtoParsers.InternalDontUse response = (ProtoParsers.InternalDontUse) obj2;
        // The input is the card the listener passed as the request parameter; if it cannot be
        // read, nothing is reloaded.
        PageRequest request = (PageRequest) input.getMessage(PageRequest.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        if (request == null) {
            return;
        }
        LinkDetail linkDetail = (LinkDetail) response.getMessage(LinkDetail.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        MessageBuilder priorityHandlerBuilder = PriorityHandler.DEFAULT_INSTANCE.newBuilder();
        if (!priorityHandlerBuilder.instance.isMutable()) {
            priorityHandlerBuilder.copyOnWrite();
        }
        PriorityHandler priorityHandler = (PriorityHandler) priorityHandlerBuilder.instance;
        // Bit 2 marks active as set and bit 1 marks the handler. Active starts true, which matches
        // the listener: it sets active to the inverse of whether a translation is currently shown.
        priorityHandler.priority |= 2;
        priorityHandler.active = true;
        ContainerRef link = linkDetail.link;
        // A missing link or target falls back to default instances, so a response without a link
        // still yields a handler holding the default ItemList2.
        ItemList2 priorityHandlerItemList = (link == null ? ContainerRef.DEFAULT_INSTANCE : link).target;
        if (priorityHandlerItemList == null) {
            priorityHandlerItemList = ItemList2.DEFAULT_INSTANCE;
        }
        if (!priorityHandlerBuilder.instance.isMutable()) {
            priorityHandlerBuilder.copyOnWrite();
        }
        PriorityHandler priorityHandlerInstance = (PriorityHandler) priorityHandlerBuilder.instance;
        priorityHandlerInstance.handler = priorityHandlerItemList;
        priorityHandlerInstance.priority |= 1;
        PriorityHandler priorityHandler2 = (PriorityHandler) priorityHandlerBuilder.build();
        Descriptor viewStateExtension = ViewState.descriptor;
        request.verifyExtension(viewStateExtension);
        // An absent ViewState extension falls back to the extension's default value, so the new
        // handler is attached even to a card that had no view state.
        Object viewStateValue = request.extensions.getField(viewStateExtension.descriptor);
        if (viewStateValue == null) {
            viewStateValue = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.fromFieldValue(viewStateValue);
        }
        GeneratedMessage viewState = (ViewState) viewStateValue;
        StreamDataManager eventBus = this.listener.eventBus;
        // The request and view state are copied into fresh builders and merged, leaving the
        // original messages untouched; the rebuilt view state then replaces the extension on the
        // copied card.
        MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(5);
        requestBuilder.mergeFrom(request);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) requestBuilder;
        Descriptor viewStateExtension1 = ViewState.descriptor;
        MessageBuilder viewStateBuilder = (MessageBuilder) viewState.dynamicMethod(5);
        viewStateBuilder.mergeFrom(viewState);
        MessageBuilder2 extendableViewStateBuilder = (MessageBuilder2) viewStateBuilder;
        extendableViewStateBuilder.setExtension(PriorityHandler.descriptor, priorityHandler2);
        pageRequestBuilder.setExtension(viewStateExtension1, (ViewState) extendableViewStateBuilder.build());
        // Reloading with the card that now carries the handler is what later lets the listener
        // toggle it without another RPC.
        eventBus.loadLatest((PageRequest) pageRequestBuilder.build());
    }
}
