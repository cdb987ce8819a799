/*
 * Once the page requests and the translation result are both available, rewrites each supported
 * page request with translated data and writes it back through the stream client. Requests whose
 * card type has ordinal 2 get their sync status retry count set to 2, and the group's primary
 * items attached in an envelope extension. Ordinal 3 requests get a priority handler holding the
 * items of the audience entry whose title matches. All writes are joined, and a failure is only
 * logged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OneUpTranslationTask implements Callable {
    /**
     * Supplies the stream client that receives each rewritten request and the executor that runs
     * the final join.
     */
    public final TranslatePostMixin mixin;
    public final ListenableFuture cardsFuture;
    public final ListenableFuture translationResultFuture;

    public OneUpTranslationTask(TranslatePostMixin mixin, ListenableFuture cardsFuture, ListenableFuture translationResultFuture) {
        this.mixin = mixin;
        this.cardsFuture = cardsFuture;
        this.translationResultFuture = translationResultFuture;
    }

    @Override
    public final Object call() {
        TranslatePostMixin mixin = this.mixin;
        ListenableFuture cardsFuture = this.cardsFuture;
        ListenableFuture translationResultFuture = this.translationResultFuture;
        // Both inputs are taken from their futures at the start. Everything below works on these
        // two values only.
        List pageRequests = (List) FutureUtils2.getUnchecked(cardsFuture);
        ActivityGroupHolder translationResult = (ActivityGroupHolder) FutureUtils2.getUnchecked(translationResultFuture);
        ActivityGroup group = null;
        // A missing group falls back to the default instance, so the audience read below does not
        // dereference null.
        if (translationResult.group != null) {
            group = translationResult.group;
        } else {
            group = ActivityGroup.defaultInstance;
        }
        List audience = group.audience;
        int size = pageRequests.size();
        List writeFutures = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PageRequest pageRequest = (PageRequest) pageRequests.get(i);
            // Span numbers with no matching card type become CARD_TYPE_UNKNOWN instead of a null
            // that ordinal() would fail on.
            CardType forNumber = CardType.forNumber(pageRequest.span);
            if (forNumber == null) {
                forNumber = CardType.CARD_TYPE_UNKNOWN;
            }
            switch (forNumber.ordinal()) {
                case 2:
                    Descriptor descriptor = ScreenConfig.descriptor;
                    // The extension is checked before it is read. An absent extension yields the
                    // descriptor's default value, so screenConfig is never null.
                    pageRequest.verifyExtension(descriptor);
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
                    // Each builder starts as a copy of an existing message, so only the fields set
                    // below change. The nesting is rebuilt from the innermost level out: sync
                    // status, then article content, then screen config.
                    MessageBuilder builder = (MessageBuilder) screenConfig.dynamicMethod(5);
                    builder.mergeFrom(screenConfig);
                    MessageBuilder2 builder2 = (MessageBuilder2) builder;
                    MessageBuilder builder3 = (MessageBuilder) articleContent.dynamicMethod(5);
                    builder3.mergeFrom(articleContent);
                    SyncStatus syncStatus = articleContent.timeline;
                    if (syncStatus == null) {
                        syncStatus = SyncStatus.DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder4 = (MessageBuilder) syncStatus.dynamicMethod(5);
                    builder4.mergeFrom(syncStatus);
                    // copyOnWrite runs whenever a builder's instance is not mutable, before any
                    // field is assigned. The same guard repeats before each write below.
                    if (!builder4.instance.isMutable()) {
                        builder4.copyOnWrite();
                    }
                    SyncStatus syncStatus2 = (SyncStatus) builder4.instance;
                    // The retry count is fixed at 2 here. This is the value
                    // TranslationCacheUpdater writes when isTranslated is true (3 - 1). Bit 4 of
                    // code is set along with it.
                    syncStatus2.retryCount = 2;
                    syncStatus2.code |= 4;
                    if (!builder3.instance.isMutable()) {
                        builder3.copyOnWrite();
                    }
                    ArticleContent articleContent2 = (ArticleContent) builder3.instance;
                    SyncStatus syncStatus3 = (SyncStatus) builder4.build();
                    syncStatus3.getClass();
                    // The built sync status replaces the article copy's timeline with bit 1024 of
                    // id set. The screen config then takes the built article with bit 512 set.
                    articleContent2.timeline = syncStatus3;
                    articleContent2.id |= 1024;
                    if (!builder2.instance.isMutable()) {
                        builder2.copyOnWrite();
                    }
                    ScreenConfig screenConfig2 = (ScreenConfig) builder2.instance;
                    ArticleContent articleContent3 = (ArticleContent) builder3.build();
                    articleContent3.getClass();
                    screenConfig2.timeline = articleContent3;
                    screenConfig2.id |= 512;
                    Descriptor descriptor2 = ResponseEnvelope.EXTENSION;
                    MessageBuilder builder5 = ResponseEnvelope.DEFAULT_INSTANCE.createBuilder();
                    // The group is looked up again with the same default fallback, and its primary
                    // items default to ItemList2.DEFAULT_INSTANCE when absent.
                    ActivityGroup activityGroup = translationResult.group;
                    if (activityGroup == null) {
                        activityGroup = ActivityGroup.defaultInstance;
                    }
                    ItemList2 primaryItems = activityGroup.primaryItems;
                    if (primaryItems == null) {
                        primaryItems = ItemList2.DEFAULT_INSTANCE;
                    }
                    if (!builder5.instance.isMutable()) {
                        builder5.copyOnWrite();
                    }
                    ResponseEnvelope translationExtension = (ResponseEnvelope) builder5.instance;
                    primaryItems.getClass();
                    translationExtension.itemList = primaryItems;
                    translationExtension.bitField |= 1;
                    // The envelope carrying the primary items, with bit 1 set, is attached as an
                    // extension on the screen config before that config is built.
                    builder2.setExtension(descriptor2, (ResponseEnvelope) builder5.build());
                    ScreenConfig screenConfig3 = (ScreenConfig) builder2.build();
                    // A copy of the original request takes the rebuilt screen config as its
                    // extension. Each rewritten request adds one write future.
                    MessageBuilder builder6 = (MessageBuilder) pageRequest.dynamicMethod(5);
                    builder6.mergeFrom(pageRequest);
                    PageRequestBuilder builder7 = (PageRequestBuilder) builder6;
                    builder7.setExtension(ScreenConfig.descriptor, screenConfig3);
                    PageRequest pageRequest2 = (PageRequest) builder7.build();
                    writeFutures.add(mixin.streamClient.loadLatest(pageRequest2));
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
                    String title = pageRequest.title;
                    int audienceSize = audience.size();
                    // Audience entries are matched to the request by exact title equality. Only
                    // the first match is used, because break leaves the inner loop. With no match,
                    // nothing is written for this request.
                    for (int j = 0; j < audienceSize; j++) {
                        ActivityList next = (ActivityList) audience.get(j);
                        if (next.title.equals(title)) {
                            MessageBuilder builder8 = (MessageBuilder) viewState.dynamicMethod(5);
                            builder8.mergeFrom(viewState);
                            MessageBuilder2 builder9 = (MessageBuilder2) builder8;
                            Descriptor descriptor4 = PriorityHandler.descriptor;
                            MessageBuilder builder10 = PriorityHandler.DEFAULT_INSTANCE.createBuilder();
                            if (!builder10.instance.isMutable()) {
                                builder10.copyOnWrite();
                            }
                            PriorityHandler priorityHandler = (PriorityHandler) builder10.instance;
                            // The new handler gets priority bit 2 with active set to true, then
                            // the matching entry's items with bit 1 set.
                            priorityHandler.priority |= 2;
                            priorityHandler.active = true;
                            ItemList2 items = next.items;
                            if (items == null) {
                                items = ItemList2.DEFAULT_INSTANCE;
                            }
                            if (!builder10.instance.isMutable()) {
                                builder10.copyOnWrite();
                            }
                            PriorityHandler priorityHandler2 = (PriorityHandler) builder10.instance;
                            items.getClass();
                            priorityHandler2.handler = items;
                            priorityHandler2.priority |= 1;
                            builder9.setExtension(descriptor4, (PriorityHandler) builder10.build());
                            // The view state copy carries the new handler extension and replaces
                            // the ViewState extension on a copy of the request.
                            ViewState viewState2 = (ViewState) builder9.build();
                            MessageBuilder builder11 = (MessageBuilder) pageRequest.dynamicMethod(5);
                            builder11.mergeFrom(pageRequest);
                            PageRequestBuilder builder12 = (PageRequestBuilder) builder11;
                            builder12.setExtension(ViewState.descriptor, viewState2);
                            PageRequest pageRequest3 = (PageRequest) builder12.build();
                            writeFutures.add(mixin.streamClient.loadLatest(pageRequest3));
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // ListTask runs on the mixin executor once every write succeeds. Any failure is logged
        // under this message instead of being thrown. Unlike TranslationCacheUpdater, this join
        // also starts when the write list is empty.
        FutureUtils2.logOnFailure(FutureUtils2.whenAllSucceed(writeFutures).call(new ListTask(writeFutures, 9), mixin.executor), "Updating one-up translate data failed");
        return null;
    }
}
