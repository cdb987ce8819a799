/*
 * Given a list of page requests, rewrites the cached translation state of each supported request
 * to match isTranslated, and writes the changed requests through the stream client. Ordinal 2
 * requests get a retry count of 2 when translated and 1 when not. Ordinal 3 requests change only
 * if they already carry a priority handler, whose active flag is set to isTranslated. The writes
 * are joined, and a failure is only logged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslationCacheUpdater implements Function2 {
    public final TranslatePostMixin mixin;
    /**
     * Chooses the target state applied to every request this function rewrites.
     */
    public final boolean isTranslated;

    public TranslationCacheUpdater(TranslatePostMixin mixin, boolean isTranslated) {
        this.mixin = mixin;
        this.isTranslated = isTranslated;
    }

    @Override
    public final Object apply(Object pageRequestsList) {
        TranslatePostMixin mixin = this.mixin;
        boolean isTranslated = this.isTranslated;
        List pageRequests = (List) pageRequestsList;
        List writeFutures = new ArrayList<>();
        int size = pageRequests.size();
        for (int i = 0; i < size; i++) {
            PageRequest pageRequest = (PageRequest) pageRequests.get(i);
            // Span numbers with no matching card type fall back to CARD_TYPE_UNKNOWN rather than
            // leaving null.
            CardType forNumber = CardType.forNumber(pageRequest.span);
            if (forNumber == null) {
                forNumber = CardType.CARD_TYPE_UNKNOWN;
            }
            switch (forNumber.ordinal()) {
                case 2:
                    Descriptor descriptor = ScreenConfig.descriptor;
                    pageRequest.verifyExtension(descriptor);
                    // An absent extension yields the descriptor's default value, so screenConfig
                    // and viewState below are never null.
                    Object value = pageRequest.extensions.getField(descriptor.key);
                    if (value == null) {
                        value = descriptor.defaultValue;
                    } else {
                        descriptor.fromFieldValue(value);
                    }
                    ScreenConfig screenConfig = (ScreenConfig) value;
                    ArticleContent articleContent = screenConfig.timeline;
                    if (articleContent == null) {
                        articleContent = ArticleContent.DEFAULT_INSTANCE;
                    }
                    // The page request builder is created first here. The nested messages are
                    // still rebuilt from the innermost level out and attached upward.
                    MessageBuilder builder = (MessageBuilder) pageRequest.dynamicMethod(5);
                    builder.mergeFrom(pageRequest);
                    PageRequestBuilder builder2 = (PageRequestBuilder) builder;
                    Descriptor descriptor2 = ScreenConfig.descriptor;
                    MessageBuilder builder3 = (MessageBuilder) screenConfig.dynamicMethod(5);
                    builder3.mergeFrom(screenConfig);
                    MessageBuilder2 builder4 = (MessageBuilder2) builder3;
                    MessageBuilder builder5 = (MessageBuilder) articleContent.dynamicMethod(5);
                    builder5.mergeFrom(articleContent);
                    SyncStatus syncStatus = articleContent.timeline;
                    if (syncStatus == null) {
                        syncStatus = SyncStatus.DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder6 = (MessageBuilder) syncStatus.dynamicMethod(5);
                    builder6.mergeFrom(syncStatus);
                    // Example: isTranslated true gives state 3 and a retry count of 2; false gives
                    // state 2 and a retry count of 1.
                    int state = isTranslated ? 3 : 2;
                    if (!builder6.instance.isMutable()) {
                        builder6.copyOnWrite();
                    }
                    SyncStatus syncStatus2 = (SyncStatus) builder6.instance;
                    syncStatus2.retryCount = state - 1;
                    // Bit 4 of code is set together with the retry count.
                    syncStatus2.code |= 4;
                    if (!builder5.instance.isMutable()) {
                        builder5.copyOnWrite();
                    }
                    ArticleContent articleContent2 = (ArticleContent) builder5.instance;
                    SyncStatus syncStatus3 = (SyncStatus) builder6.build();
                    syncStatus3.getClass();
                    articleContent2.timeline = syncStatus3;
                    // Bit 1024 of id is set when the article gets its new timeline, and bit 512
                    // when the screen config gets the new article.
                    articleContent2.id |= 1024;
                    if (!builder4.instance.isMutable()) {
                        builder4.copyOnWrite();
                    }
                    ScreenConfig screenConfig2 = (ScreenConfig) builder4.instance;
                    ArticleContent articleContent3 = (ArticleContent) builder5.build();
                    articleContent3.getClass();
                    screenConfig2.timeline = articleContent3;
                    screenConfig2.id |= 512;
                    builder2.setExtension(descriptor2, (ScreenConfig) builder4.build());
                    PageRequest build = (PageRequest) builder2.build();
                    writeFutures.add(mixin.streamClient.loadLatest(build));
                    break;
                case 3:
                    Descriptor descriptor3 = ViewState.descriptor;
                    pageRequest.verifyExtension(descriptor3);
                    Object value2 = pageRequest.extensions.getField(descriptor3.key);
                    if (value2 == null) {
                        value2 = descriptor3.defaultValue;
                    } else {
                        descriptor3.fromFieldValue(value2);
                    }
                    ViewState viewState = (ViewState) value2;
                    Descriptor descriptor4 = PriorityHandler.descriptor;
                    viewState.verifyExtension(descriptor4);
                    // Requests without a priority handler are skipped, so this path never adds a
                    // handler. It only updates existing ones.
                    if (viewState.extensions.hasField(descriptor4.key)) {
                        MessageBuilder builder7 = (MessageBuilder) pageRequest.dynamicMethod(5);
                        builder7.mergeFrom(pageRequest);
                        PageRequestBuilder builder8 = (PageRequestBuilder) builder7;
                        Descriptor descriptor5 = ViewState.descriptor;
                        MessageBuilder builder9 = (MessageBuilder) viewState.dynamicMethod(5);
                        builder9.mergeFrom(viewState);
                        MessageBuilder2 builder10 = (MessageBuilder2) builder9;
                        Descriptor descriptor6 = PriorityHandler.descriptor;
                        viewState.verifyExtension(descriptor6);
                        Object value3 = viewState.extensions.getField(descriptor6.key);
                        if (value3 == null) {
                            value3 = descriptor6.defaultValue;
                        } else {
                            descriptor6.fromFieldValue(value3);
                        }
                        // The existing handler is copied so its other fields survive. Only
                        // priority bit 2 and the active flag change.
                        PriorityHandler priorityHandler = (PriorityHandler) value3;
                        MessageBuilder builder11 = (MessageBuilder) priorityHandler.dynamicMethod(5);
                        builder11.mergeFrom(priorityHandler);
                        if (!builder11.instance.isMutable()) {
                            builder11.copyOnWrite();
                        }
                        PriorityHandler priorityHandler2 = (PriorityHandler) builder11.instance;
                        priorityHandler2.priority |= 2;
                        priorityHandler2.active = isTranslated;
                        builder10.setExtension(descriptor6, (PriorityHandler) builder11.build());
                        builder8.setExtension(descriptor5, (ViewState) builder10.build());
                        PageRequest build2 = (PageRequest) builder8.build();
                        writeFutures.add(mixin.streamClient.loadLatest(build2));
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
        // When no request was rewritten, no join is started, so nothing is scheduled or logged.
        if (!writeFutures.isEmpty()) {
            FutureUtils2.logOnFailure(FutureUtils2.whenAllSucceed(writeFutures).call(new ListTask(writeFutures, 8), mixin.executor), "Updating translation data from cache failed");
        }
        // The function's value is always null. Results are seen only through the write futures.
        return null;
    }
}
