package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.social.squares.stream.settings.SetSquareVolumeControlsTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs one of several small jobs, picked by {@code kind}, on up to three captured values. */
public final class MultiTaskCallable implements Callable {
    public final Object first;
    /**
     * Fixed at construction and selects the branch in call(); the meaning of first, second and
     * third depends on which constructor set them.
     */
    private final int kind;
    public final Object second;
    public final Object third;

    public MultiTaskCallable(StreamCache cache, ListenableFuture viewerCirclesFuture, ListenableFuture systemGroupsFuture, int kind) {
        this.kind = kind;
        first = cache;
        second = viewerCirclesFuture;
        third = systemGroupsFuture;
    }

    public MultiTaskCallable(CircleOptionsProvider provider, ListenableFuture viewerCirclesFuture, ListenableFuture systemGroupsFuture, int kind) {
        this.kind = kind;
        first = provider;
        second = viewerCirclesFuture;
        third = systemGroupsFuture;
    }

    public MultiTaskCallable(FindPeopleLoader loader, ListenableFuture profileSettingsFuture, ListenableFuture intendedVisibilityAudiencePairsFuture, int kind) {
        this.kind = kind;
        first = loader;
        second = profileSettingsFuture;
        third = intendedVisibilityAudiencePairsFuture;
    }

    public MultiTaskCallable(RecommendedSquaresFetcher fetcher, ListenableFuture joinRequestMessageFuture, ListenableFuture inviteStatusMessageFuture, int kind) {
        this.kind = kind;
        first = fetcher;
        second = joinRequestMessageFuture;
        third = inviteStatusMessageFuture;
    }

    /**
     * The stream id goes into third and the level into second, the reverse of the parameter order;
     * case 5 reads them back that way.
     */
    public MultiTaskCallable(AdjustPostVolumeMixin mixin, String streamId, VolumeLevel volumeLevel, int kind) {
        this.kind = kind;
        first = mixin;
        second = volumeLevel;
        third = streamId;
    }

    public MultiTaskCallable(CommentListFetcher fetcher, ListenableFuture reactionRecordFuture, ListenableFuture eventFuture, int kind) {
        this.kind = kind;
        first = fetcher;
        second = reactionRecordFuture;
        third = eventFuture;
    }

    /**
     * The holder goes into third and the two URIs into first and second; case 8 depends on this
     * layout.
     */
    public MultiTaskCallable(FeedbackHolder holder, Uri logUri, Uri contextUri, int kind) {
        this.kind = kind;
        third = holder;
        first = logUri;
        second = contextUri;
    }

    public MultiTaskCallable(StreamViewInfo streamViewInfo, ListenableFuture offsetFuture, ListenableFuture streamDataFuture, int kind) {
        this.kind = kind;
        first = streamViewInfo;
        second = offsetFuture;
        third = streamDataFuture;
    }

    public MultiTaskCallable(StreamDescription streamDescription, ListenableFuture cardsFuture, ListenableFuture streamViewInfoFuture, int kind) {
        this.kind = kind;
        first = streamDescription;
        second = cardsFuture;
        third = streamViewInfoFuture;
    }

    public MultiTaskCallable(ListenableFuture pagesFuture, ListenableFuture sourceFuture, ListenableFuture minUpdatedFuture, int kind) {
        this.kind = kind;
        first = pagesFuture;
        second = sourceFuture;
        third = minUpdatedFuture;
    }

    /**
     * The callback goes into second and the task into third, the reverse of the parameter order;
     * the default branch reads them that way.
     */
    public MultiTaskCallable(ExecutorHolder executorHolder, Callable task, ObjectDelegate callback, int kind) {
        this.kind = kind;
        first = executorHolder;
        second = callback;
        third = task;
    }

    /**
     * The query goes into second and the result list into third; case 1 reads them back that way.
     */
    public MultiTaskCallable(SuggestionSource suggestionSource, ArrayList deduped, String queryLc, int kind) {
        this.kind = kind;
        first = suggestionSource;
        third = deduped;
        second = queryLc;
    }

    /**
     * Dispatches on kind; any value outside 0 to 11 falls to the default branch. Cases reading
     * futures through getDone expect them to be complete already, as loadAndCache arranges with
     * whenAllSucceed.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException, NoAccountsException {
        switch (kind) {
            case 0:
                ViewerCirclesResponse viewerCirclesResponse = (ViewerCirclesResponse) FutureUtils2.getDone((Future) second);
                SystemGroupsResponse systemGroupsResponse = (SystemGroupsResponse) FutureUtils2.getDone((Future) third);
                MessageBuilder result = CircleList.DEFAULT_INSTANCE.createBuilder();
                AbstractProtoList circles = viewerCirclesResponse.circles;
                // The builder's instance may be shared or immutable, so it is copied before each
                // write; the check repeats because any step may leave it unshared.
                if (!result.instance.isMutable()) {
                    result.copyOnWrite();
                }
                CircleList circleList = (CircleList) result.instance;
                AbstractProtoList abstractProtoList = circleList.viewerCircles;
                // A list carried over from a default or built message may be unmodifiable, so it
                // is replaced by a mutable copy before appending.
                if (!abstractProtoList.isModifiable()) {
                    circleList.viewerCircles = ProtoMessage.mutableCopy(abstractProtoList);
                }
                ProtoListUtil.addAll(circles, circleList.viewerCircles);
                circles = systemGroupsResponse.groups;
                if (!result.instance.isMutable()) {
                    result.copyOnWrite();
                }
                circleList = (CircleList) result.instance;
                abstractProtoList = circleList.systemGroups;
                if (!abstractProtoList.isModifiable()) {
                    circleList.systemGroups = ProtoMessage.mutableCopy(abstractProtoList);
                }
                ProtoListUtil.addAll(circles, circleList.systemGroups);
                long epoch = ((StreamCache) first).clock.wallTimeMillis();
                if (!result.instance.isMutable()) {
                    result.copyOnWrite();
                }
                circleList = (CircleList) result.instance;
                // Sets bit 0 so the timestamp counts as present in the built message.
                circleList.bitField |= 1;
                circleList.timestampMillis = epoch;
                CircleList circleList2 = (CircleList) result.build();
                // Written under the cache lock so getCached and invalidate never see a partial
                // update.
                synchronized (((StreamCache) first).lock) {
                    ((StreamCache) first).cachedResult = circleList2;
                }
                return Boolean.valueOf(true);
            case 1:
                SuggestionSource itself = (SuggestionSource) first;
                ArrayList deduped = (ArrayList) third;
                String queryLc = (String) second;
                List retrievedSynchronously = itself.store.localIndex().lookup(queryLc);
                // Local matches are added straight into the caller's list as a side effect; only
                // the remote lookup is returned.
                deduped.addAll(retrievedSynchronously);
                return itself.store.remoteIndex().lookup(queryLc);
            case 2:
                CircleOptionsProvider itself2 = (CircleOptionsProvider) first;
                AbstractProtoList circles2 = ((ViewerCirclesResponse) FutureUtils2.getDone((Future) second)).circles;
                AbstractProtoList groups = ((SystemGroupsResponse) FutureUtils2.getDone((Future) third)).groups;
                return itself2.buildOptions(circles2, groups);
            case 3:
                FindPeopleLoader loader = (FindPeopleLoader) first;
                PayloadMessage payloadMessage = (PayloadMessage) FutureUtils2.getDone((Future) second);
                Map map = (Map) FutureUtils2.getDone((Future) third);
                List<ProfileSettings> list = null;
                // The payload is used only when the message exists and bit 0 of id is set;
                // otherwise the result is null and nothing is cached.
                if (payloadMessage != null && (payloadMessage.id & 1) != 0) {
                    ProtoContainerRecord payload = payloadMessage.payload;
                    // Only a capacity hint: items lacking the ProfileSettings extension are
                    // skipped, so the list may end up shorter.
                    int size = (payload == null ? ProtoContainerRecord.DEFAULT_INSTANCE : payload).items.size();
                    list = new ArrayList<>(size);
                    payload = payloadMessage.payload;
                    Iterator iterator = (payload == null ? ProtoContainerRecord.DEFAULT_INSTANCE : payload).items.iterator();
                    while (iterator.hasNext()) {
                        ExtendableProto someItem = (ProtoDetailRecord) iterator.next();
                        ProtoExtension descriptor = ProfileSettings.descriptor;
                        someItem.verifyExtensionContainingType(descriptor);
                        if (someItem.extensions.hasField((ExtensionDescriptor) descriptor.fieldDescriptor)) {
                            descriptor = ProfileSettings.descriptor;
                            someItem.verifyExtensionContainingType(descriptor);
                            Object obj = someItem.extensions.getField((ExtensionDescriptor) descriptor.fieldDescriptor);
                            if (obj == null) {
                                obj = descriptor.defaultValue;
                            } else {
                                descriptor.fromFieldSetType(obj);
                            }
                            list.add((ProfileSettings) obj);
                        }
                    }
                    // Stored before person names are applied.
                    loader.cache.store(list, ProtoMapper.profileSettingsKey);
                }
                if (list != null) {
                    FindPeopleLoader.applyPersonNames(list, map);
                }
                return list;
            case 4:
                RecommendedSquaresFetcher squaresFetcher = (RecommendedSquaresFetcher) first;
                JoinRequestMessage joinRequestMessage = (JoinRequestMessage) FutureUtils2.getDone((Future) second);
                InviteStatusMessage inviteStatusMessage = (InviteStatusMessage) FutureUtils2.getDone((Future) third);
                List arrayList = new ArrayList<>();
                ProtoContainerRecord source2 = joinRequestMessage.group == null ? ProtoContainerRecord.DEFAULT_INSTANCE : joinRequestMessage.group;
                Object cardList = ShareDialogPeer.fromCardList(source2).content;
                // Each section is added only when non-empty, and always preceded by its header
                // card.
                if (!((List) cardList).isEmpty()) {
                    arrayList.add(squaresFetcher.createHeaderCard(squaresFetcher.context.getString(2132020253), "client_side_card:invited_squares_section_header"));
                    arrayList.addAll((Collection) cardList);
                }
                source2 = inviteStatusMessage.invite == null ? ProtoContainerRecord.DEFAULT_INSTANCE : inviteStatusMessage.invite;
                cardList = ShareDialogPeer.fromCardList(source2).content;
                if (!((List) cardList).isEmpty()) {
                    arrayList.add(squaresFetcher.createHeaderCard(squaresFetcher.context.getString(2132020256), "client_side_card:recommended_squares_section_header"));
                    arrayList.addAll((Collection) cardList);
                }
                // The label comes from the invite container, since source2 now holds that one, not
                // the join-request one.
                ProtoLabelRecord label = source2.detail == null ? ProtoLabelRecord.DEFAULT_INSTANCE : source2.detail;
                return CardListResult.of(label.text, "", arrayList);
            case 5:
                AdjustPostVolumeMixin adjustPostVolumeMixin = (AdjustPostVolumeMixin) first;
                String streamId = (String) third;
                VolumeLevel level = (VolumeLevel) second;
                return TaskManager.execute(adjustPostVolumeMixin.context, new SetSquareVolumeControlsTask(adjustPostVolumeMixin.context, adjustPostVolumeMixin.accountId, streamId, level));
            case 6:
                // Short-circuits: once one value is false, the later futures are not read.
                return ((Boolean) FutureUtils2.getDone((Future) first)).booleanValue()
                        && ((Boolean) FutureUtils2.getDone((Future) second)).booleanValue()
                        && ((Boolean) FutureUtils2.getDone((Future) third)).booleanValue();
            case 7:
                CommentListFetcher fetcher = (CommentListFetcher) first;
                ReactionRecord reactionRecord = (ReactionRecord) FutureUtils2.getDone((Future) second);
                StatusEvent statusEvent = (StatusEvent) FutureUtils2.getDone((Future) third);
                List<PageRequest> originalRequests = new ArrayList<>();
                // Every item adds one request; an item without the card extension adds the
                // extension's default value.
                Iterator iterator2 = (statusEvent.source == null ? ProtoContainerRecord.DEFAULT_INSTANCE : statusEvent.source).items.iterator();
                while (iterator2.hasNext()) {
                    ExtendableProto bottomCard = (ProtoDetailRecord) iterator2.next();
                    ProtoExtension cardDescriptor = CardExtensions.cardExtension;
                    bottomCard.verifyExtensionContainingType(cardDescriptor);
                    Object card = bottomCard.extensions.getField((ExtensionDescriptor) cardDescriptor.fieldDescriptor);
                    if (card == null) {
                        card = cardDescriptor.defaultValue;
                    } else {
                        cardDescriptor.fromFieldSetType(card);
                    }
                    originalRequests.add((PageRequest) card);
                }
                PageRequest focusedPageRequest = reactionRecord.reactionType == null ? PageRequest.defaultInstance : reactionRecord.reactionType;
                // A span number that matches no card type counts as CARD_TYPE_UNKNOWN.
                CardType cardType = CardType.forNumber(focusedPageRequest.span);
                if ((cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType) == CardType.SOCIAL_POST) {
                    ProtoExtension descriptor2 = ScreenConfig.descriptor;
                    focusedPageRequest.verifyExtensionContainingType(descriptor2);
                    Object screen = focusedPageRequest.extensions.getField((ExtensionDescriptor) descriptor2.fieldDescriptor);
                    if (screen == null) {
                        screen = descriptor2.defaultValue;
                    } else {
                        descriptor2.fromFieldSetType(screen);
                    }
                    ScreenConfig currentScreen = (ScreenConfig) screen;
                    // The copy starts from the current screen, so extensions already set are kept
                    // and only absent ones get defaults.
                    MessageBuilder screenBuilder = (MessageBuilder) currentScreen.dynamicMethod(5);
                    screenBuilder.mergeFrom(currentScreen);
                    ExtendableMessageBuilder builder = (ExtendableMessageBuilder) screenBuilder;
                    // Fill in the screen extensions that are still missing with their defaults.
                    descriptor2 = ChannelInfo.descriptor;
                    currentScreen.verifyExtensionContainingType(descriptor2);
                    if (!currentScreen.extensions.hasField((ExtensionDescriptor) descriptor2.fieldDescriptor)) {
                        builder.setExtension(ChannelInfo.descriptor, ChannelInfo.DEFAULT_INSTANCE);
                    }
                    descriptor2 = RefPairMessage.DESCRIPTOR;
                    currentScreen.verifyExtensionContainingType(descriptor2);
                    if (!currentScreen.extensions.hasField((ExtensionDescriptor) descriptor2.fieldDescriptor)) {
                        builder.setExtension(RefPairMessage.DESCRIPTOR, RefPairMessage.DEFAULT_INSTANCE);
                    }
                    descriptor2 = Vault.descriptor;
                    currentScreen.verifyExtensionContainingType(descriptor2);
                    if (!currentScreen.extensions.hasField((ExtensionDescriptor) descriptor2.fieldDescriptor)) {
                        builder.setExtension(Vault.descriptor, Vault.DEFAULT_INSTANCE);
                    }
                    PageRequestBuilder pageRequest2 = (PageRequestBuilder) PageRequest.defaultInstance.createBuilderFrom(focusedPageRequest);
                    pageRequest2.setExtension(ScreenConfig.descriptor, (ScreenConfig) builder.build());
                    focusedPageRequest = (PageRequest) pageRequest2.build();
                }
                int pageRequestCount = originalRequests.size();
                // One extra slot for the focused request, which always comes first, ahead of the
                // originals. With 3 loaded requests the result holds 4.
                List<PageRequest> pageRequests = new ArrayList<>(pageRequestCount + 1);
                pageRequests.add(focusedPageRequest);
                if (!originalRequests.isEmpty()) {
                    pageRequests.addAll(originalRequests);
                }
                // Remember whether any of the loaded page requests is flagged as focused.
                boolean anyFocused = false;
                int i = 0;
                // Only the loaded requests are scanned, not the focused one; the scan stops at the
                // first focused match.
                while (i < pageRequestCount) {
                    ExtendableProto pageRequest = originalRequests.get(i);
                    ProtoExtension viewStateDescriptor = ViewState.descriptor;
                    pageRequest.verifyExtensionContainingType(viewStateDescriptor);
                    Object viewState = pageRequest.extensions.getField((ExtensionDescriptor) viewStateDescriptor.fieldDescriptor);
                    if (viewState == null) {
                        viewState = viewStateDescriptor.defaultValue;
                    } else {
                        viewStateDescriptor.fromFieldSetType(viewState);
                    }
                    if (((ViewState) viewState).focused) {
                        anyFocused = true;
                        break;
                    }
                    i++;
                }
                PeerWrapper peerWrapper = fetcher.peerWrapper;
                String pageId = focusedPageRequest.title;
                HasLowQualityCommentsCacheData data = HasLowQualityCommentsCacheData.of(anyFocused);
                String key = PeerWrapper.lowQualityKey(pageId);
                // Stored as a single byte under a key built from the focused request's title: 1
                // when a focused request was found, otherwise 0.
                byte[] valueBytes = {data.hasLowQualityComments ? (byte) 1 : (byte) 0};
                // The store result goes through ResultChecks.check rather than being ignored.
                ResultChecks.check(((StreamDataManager) peerWrapper.delegate).storeBytes(key, valueBytes));
                return CardListResult.of("", "", pageRequests);
            case 8:
                FeedbackHolder holder = (FeedbackHolder) third;
                FeedbackClient client = (FeedbackClient) ((LazyValue) holder.clientHolder).value;
                // First is the log URI and second the context URI, matching the constructor
                // layout.
                FileUriPair fileUriPair = new FileUriPair((Uri) first, (Uri) second);
                RequestBuilder requestBuilder = RequestBuilders.builder();
                requestBuilder.operation = new FileUriTask(fileUriPair, 5);
                requestBuilder.features = new ApiFeature[]{FeedbackFeatures.REQUIRED_FEATURE};
                requestBuilder.disableAutoResolve();
                requestBuilder.methodKey = 7803;
                // Blocks until the client task completes; auto-resolve stays disabled for this
                // request.
                return (Void) ConsentHelpers.awaitTask(client.execute(requestBuilder.build()));
            case 9:
                List deviceAccounts = (List) OneGoogleLoader.awaitLoad((ListenableFuture) first, "device accounts");
                List g1Accounts = (List) OneGoogleLoader.awaitLoad((ListenableFuture) second, "g1 accounts");
                ImmutableList owners = (ImmutableList) OneGoogleLoader.awaitLoad((ListenableFuture) third, "owners");
                // Fails only when all three loads yield null; any single non-null source is enough
                // to continue.
                if (deviceAccounts == null && g1Accounts == null && owners == null) {
                    throw new NoAccountsException();
                }
                List<String> uniqueAccountNames = new ArrayList<>();
                Map<String, ActionRecord> accountMap = new HashMap<>();
                // Once device accounts are known, g1 accounts and owners only enrich existing entries.
                boolean addedDeviceAccounts = false;
                // When device accounts are present they alone define which names appear and in
                // what order; the other two sources can only annotate those names.
                if (deviceAccounts != null) {
                    for (Account account : (List<Account>) deviceAccounts) {
                        StatsProtoUtil.addUniqueEntry(account.name, uniqueAccountNames, accountMap);
                    }
                    addedDeviceAccounts = true;
                }
                if (g1Accounts != null) {
                    // Example: device accounts [a, b] and g1 accounts [b, c] give a and b, with b
                    // marked as g1; c gets no entry because it is not a device account.
                    for (Account account : (List<Account>) g1Accounts) {
                        if (!addedDeviceAccounts) {
                            StatsProtoUtil.addUniqueEntry(account.name, uniqueAccountNames, accountMap);
                        }
                        ActionRecord record = accountMap.get(account.name);
                        if (record != null) {
                            record.setIsG1Account(true);
                        }
                    }
                }
                if (owners != null) {
                    Iterator iterator5 = owners.listIterator();
                    while (iterator5.hasNext()) {
                        ActionRecordFactory action = (ActionRecordFactory) iterator5.next();
                        String name = action.accountName;
                        // Without device accounts, g1 names come first, then owner names, in the
                        // order they are read.
                        if (!addedDeviceAccounts) {
                            StatsProtoUtil.addUniqueEntry(name, uniqueAccountNames, accountMap);
                        }
                        ActionRecord record = accountMap.get(name);
                        if (record != null) {
                            // Owner details overwrite whatever the record held for these fields.
                            record.displayName = action.displayName;
                            record.givenName = action.givenName;
                            record.familyName = action.familyName;
                            record.accountId = action.accountId;
                            record.avatarUrl = action.avatarUrl;
                            record.setMetadata(action.metadata);
                        }
                    }
                }
                ImmutableListBuilder results = ImmutableList.f();
                for (String accountName : uniqueAccountNames) {
                    // Relies on every listed name having an entry in accountMap; a missing one
                    // would throw NullPointerException.
                    results.add(accountMap.get(accountName).build());
                }
                return results.build();
            case 10:
                StreamViewInfo streamViewInfo = (StreamViewInfo) first;
                int streamUpdateOffset = ((Integer) FutureUtils2.getDone((Future) second)).intValue();
                RelationalStreamData relationalStreamData = (RelationalStreamData) FutureUtils2.getDone((Future) third);
                boolean endOfStreamFromToken = TextUtils.isEmpty(streamViewInfo.forwardContinuationToken);
                // An offset of -1 defers to the loaded data's own end flag; any other offset ends
                // the stream when the forward token is null or empty.
                boolean endOfStream = streamUpdateOffset == -1 ? relationalStreamData.endOfStream : endOfStreamFromToken;
                StreamViewInfoBuilder newStreamViewInfoBuilder = RelationalStreamData.createDefault();
                newStreamViewInfoBuilder.streamViewInfo = streamViewInfo;
                newStreamViewInfoBuilder.cards = relationalStreamData.cards;
                newStreamViewInfoBuilder.childrenCards = relationalStreamData.childrenCards;
                newStreamViewInfoBuilder.setEndOfStream(endOfStream);
                // The offset is stored as the size unchanged, including -1.
                newStreamViewInfoBuilder.setSize(streamUpdateOffset);
                // Keeps the original view info timestamp, not the current time.
                return TimestampedValue.create(Optional2.of(newStreamViewInfoBuilder.build()), streamViewInfo.timestamp);
            case 11:
                StreamDescription description = (StreamDescription) first;
                List cards = (List) FutureUtils2.getDone((Future) second);
                StreamViewInfo streamViewInfo2 = (StreamViewInfo) FutureUtils2.getDone((Future) third);
                // Fails with "Invalid StreamViewId" when no view info was loaded.
                ArgumentChecks.check(streamViewInfo2 != null, "Invalid StreamViewId");
                StreamViewInfoBuilder newStreamViewInfoBuilder2 = RelationalStreamData.createDefault();
                newStreamViewInfoBuilder2.streamViewInfo = streamViewInfo2;
                newStreamViewInfoBuilder2.cards = cards;
                newStreamViewInfoBuilder2.setOffset(description.offset);
                newStreamViewInfoBuilder2.setDirection(description.direction);
                // The end-of-stream flag comes from needsRefresh, given the view info, the
                // description and the card count.
                newStreamViewInfoBuilder2.setEndOfStream(StreamDataManager.needsRefresh(streamViewInfo2, description, cards.size()));
                return newStreamViewInfoBuilder2.build();
            default:
                // Submits and returns the submit result at once; it does not wait for the task.
                return ((ExecutorHolder) first).executor.submit(new DispatchTask((Callable) third, (ObjectDelegate) second, 15));
        }
    }
}
