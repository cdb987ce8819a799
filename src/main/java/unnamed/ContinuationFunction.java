/*
 * Provides one AsyncFunction whose apply picks, by kind, one of twenty continuations (cases 0 to
 * 19) plus a default, each turning the result of an earlier future into the next future. Each
 * constructor stores a collaborator and a value in owner and input, and each branch casts those
 * fields and a1 to the types its constructor supplied, so a kind paired with the wrong constructor
 * fails with ClassCastException. Some branches turn a null result into an immediate future, and
 * several start writes, join them and return the joined future.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ContinuationFunction implements AsyncFunction {
    // Selects which continuation runs; owner and input are set by the matching constructor.
    private final int kind;
    /**
     * Which object lands here depends on the constructor: most put the service or listener here,
     * but the CommentRequest, CommentRestoreEventBase, StatusEntry, MemberModerationAction and
     * SquarePostInfo constructors put the data object here and the listener or store in input.
     */
    public final Object owner;
    public final Object input;

    @Override
    public final ListenableFuture apply(Object a1) {
        switch (this.kind) {
            case 0: {
                Object object = this.input;
                Object object2 = this.owner;
                EmptyMessage6 p = (EmptyMessage6) a1;
                CommentRequest request = (CommentRequest) object2;
                String commentId = request.commentId;
                // TextUtils.isEmpty treats both a null and an empty id as absent; in either case,
                // or when the earlier result is null, the chain ends with a completed null future
                // and nothing is loaded.
                if (p == null || TextUtils.isEmpty(commentId)) {
                    return FutureUtils2.immediateFuture(null);
                } else {
                    CommentDeleteListener listener = (CommentDeleteListener) object;
                    // loadAll takes a list, so the single comment id goes in a one-element list;
                    // the load's result is passed through Checks.toVoid on DirectExecutor.
                    ListenableFuture future = listener.accountManager.loadAll(Collections.singletonList(commentId));
                    return Futures2.transform(future, Checks.toVoid(),
                            DirectExecutor.INSTANCE);
                }
            }
            case 1: {
                Object target = this.owner;
                Object targetName = this.input;
                ProtoStatusRecord response = (ProtoStatusRecord) a1;
                ListenableFuture future;
                // A null response ends the chain with a completed null future before any of the
                // four writes below start.
                if (response == null) {
                    future = FutureUtils2.immediateFuture(null);
                } else {
                    // The response's message string is the key part for all four writes, each
                    // stored through mixin.clientStub and each given its own ActionCallback,
                    // numbered 4 to 7, on DirectExecutor.
                    String gaiaId = response.message;
                    UpdateFollowStateMixin mixin = (UpdateFollowStateMixin) target;


                    // The action header is built with false and 3, and the promo module later with
                    // false and the derived level; each is serialized with toByteArray before
                    // storing.
                    GeneratedMessage buildActionHeader = ModuleProtoBuilder.buildActionHeader(mixin.context, false, 3);

                    String buildSubscribeActionKey = CommonUtils.buildSubscribeActionKey(gaiaId);
                    StreamDataManager streamDataManager = mixin.clientStub;

                    ListenableFuture storeActionFuture = streamDataManager.storeBytes(buildSubscribeActionKey, buildActionHeader.toByteArray());

                    FutureUtils2.addCallback(storeActionFuture, TraceWrappers.wrapCallback(new ActionCallback(4)), DirectExecutor.INSTANCE);

                    String buildSubElementKey = CommonUtils.buildSubElementKey(gaiaId);
                    ModuleProtoBuilder protoBuilder = mixin.stateHelper;
                    ListenableFuture storeActionFuture1 = mixin.clientStub.
                            storeBytes(buildSubElementKey, protoBuilder.buildSectionModule(mixin.context, gaiaId, 3)
                                    .toByteArray());

                    FutureUtils2.addCallback(storeActionFuture1, TraceWrappers.wrapCallback(new ActionCallback(5)), DirectExecutor.INSTANCE);

                    // A level of 0 is replaced by 1 before it is stored and passed to
                    // buildPromoModule, so if levelForNumber returns 0 for bitField0 the stored
                    // index and the promo module both use level 1.
                    int level = CommonUtils.levelForNumber(response.bitField0);
                    if (level == 0) {
                        level = 1;
                    }
                    String k = SocialIntentHelper.buildLevelKey(gaiaId);
                    ListenableFuture storeActionFuture2 = mixin.clientStub.
                            storeBytes(k, CacheDataCodec.encodeIndex(level));

                    FutureUtils2.addCallback(storeActionFuture2, TraceWrappers.wrapCallback(new ActionCallback(6)), DirectExecutor.INSTANCE);

                    StreamDataManager dataManager = mixin.clientStub;
                    String hopState = CommonUtils.
                            buildPrimaryActionKey(gaiaId);
                    ModuleProtoBuilder builder = mixin.stateHelper;
                    Context context = mixin.context;

                    Config3 detail = response.owner;

                    // A missing owner or labelInfo falls back to its DEFAULT_INSTANCE, so the
                    // promo module gets the default label text rather than a NullPointerException.
                    LabelInfo json = (detail == null ? Config3.DEFAULT_INSTANCE : detail).labelInfo;

                    ListenableFuture storeActionFuture3 = dataManager.storeBytes(hopState,
                            builder.buildPromoModule(context, false, level,
                                    (json == null ? LabelInfo.DEFAULT_INSTANCE : json).text, (String) targetName).toByteArray());

                    FutureUtils2.addCallback(storeActionFuture3, TraceWrappers.wrapCallback(new ActionCallback(7)), DirectExecutor.INSTANCE);

                    // All four writes have been started by this point; this joins them, combines
                    // their results with FutureResultCombiner given 1, and maps that through
                    // SwitchingFunction given the response and 4 on the mixin's executor rather
                    // than on DirectExecutor.
                    future = Futures2.transform(FutureUtils2.whenAllSucceed(storeActionFuture, storeActionFuture1, storeActionFuture2, storeActionFuture3)
                                            .call(new FutureResultCombiner(storeActionFuture, storeActionFuture1,
                                                    storeActionFuture2, storeActionFuture3, 1), DirectExecutor.INSTANCE),
                                    new SwitchingFunction(response, 4),
                                    mixin.executor);
                }
                return future;
            }
            case 2: {
                Object object4 = this.owner;
                Object watted = this.input;
                TextStyle style = (TextStyle) a1;
                ListenableFuture style25;
                // A null element fails the returned future with IllegalArgumentException instead
                // of completing with null, unlike the null cases in branches 0 and 1.
                if (style == null) {
                    style25 = FutureUtils2.immediateFailedFuture(new IllegalArgumentException("Cannot mutate a null comment element."));
                } else {
                    ProtoRangeRecord range = style.dimension;
                    // The new end is one less than the old end, floored at 0, reading the default
                    // range when dimension is absent: end 5 gives 4, while end 0 or 1 gives 0.
                    int max = Math.max((range == null ? ProtoRangeRecord.DEFAULT_INSTANCE : range).end - 1, 0);
                    MessageBuilder builder = (MessageBuilder) style.J(5);
                    builder.x(style);
                    MessageBuilder builder2 = ProtoRangeRecord.DEFAULT_INSTANCE.t();
                    if (!builder2.b.I()) {
                        builder2.u();
                    }
                    ProtoRangeRecord rangeRecord2 = (ProtoRangeRecord) builder2.b;
                    // As with every builder write in this file, b is written only after the
                    // I()/u() check; here bit 1 of start is set together with end.
                    rangeRecord2.start |= 1;
                    rangeRecord2.end = max;
                    if (!builder.b.I()) {
                        builder.u();
                    }
                    TextStyle style3 = (TextStyle) builder.b;
                    ProtoRangeRecord protoRangeRecord = (ProtoRangeRecord) builder2.q();
                    // getClass() throws NullPointerException on a null range before it is stored
                    // into dimension, and bit 4 of left is then set.
                    protoRangeRecord.getClass();
                    style3.dimension = protoRangeRecord;
                    style3.left |= 4;
                    GeneratedMessage byteStringHolder = (TextStyle) builder.q();
                    CommentDeleteListener listener2 = (CommentDeleteListener) object4;
                    // The rebuilt style's bytes go to accountManager under the key held in input,
                    // and that write's future is the result.
                    style25 = listener2.accountManager.storeBytes((String) watted, byteStringHolder.toByteArray());
                }
                return style25;
            }
            case 3: {
                Object object6 = this.owner;
                Object object7 = this.input;
                TaggedRankMessage taggedRankMessage = (TaggedRankMessage) a1;
                ListenableFuture future6;
                // A null message ends with a completed null future and nothing is loaded.
                if (taggedRankMessage == null) {
                    future6 = FutureUtils2.immediateFuture(null);
                } else {
                    ArrayList arrayList = new ArrayList();
                    Profile6 profile5 = (Profile6) object7;
                    // The profile's firstName comes first, then every tag in order; duplicates are
                    // kept, and the load's result is mapped by SwitchingFunction given the message
                    // and 8.
                    arrayList.add(profile5.firstName);
                    arrayList.addAll(taggedRankMessage.tags);
                    ListenableFuture future5 = ((CommentDeleteReportAndBlockListener) object6).clientStateFactory.loadAll(arrayList);
                    future6 = Futures2.transform(future5, TraceWrappers.wrapFunction(new SwitchingFunction(taggedRankMessage, 8)), DirectExecutor.INSTANCE);
                }
                return future6;
            }
            case 4: {
                Object object2 = this.owner;
                Object watted2 = this.input;
                RejectResponse ok = (RejectResponse) a1;
                // The key list is ordered name, then extraIds, then ids, and loaded through
                // eventManager; SwitchingFunction given the response and 9 maps the load's result.
                ArrayList arrayList2 = new ArrayList();
                TenRefsMessage refsMessage = (TenRefsMessage) watted2;
                arrayList2.add(refsMessage.name);
                arrayList2.addAll(ok.extraIds);
                arrayList2.addAll(ok.ids);
                CommentRemoveReportAndBanEventListener listener3 = (CommentRemoveReportAndBanEventListener) object2;
                ListenableFuture future7 = listener3.eventManager.loadAll(arrayList2);
                return Futures2.transform(future7, TraceWrappers.wrapFunction(new SwitchingFunction(ok, 9)), DirectExecutor.INSTANCE);
            }
            case 5: {
                Object object3 = this.input;
                Object object4 = this.owner;
                VoidMessage message = (VoidMessage) a1;
                ListenableFuture future4;
                // A null response fails the future with IllegalStateException rather than
                // completing with null.
                if (message == null) {
                    future4 = FutureUtils2.immediateFailedFuture(new IllegalStateException("Cannot have a null response"));
                } else {
                    CommentRestoreEventListener listener = (CommentRestoreEventListener) object3;
                    CommentRestoreEventBase base = (CommentRestoreEventBase) object4;
                    AbstractProto proto = base.getCommentCard();
                    Descriptor viewStateKey = ViewState.descriptor;
                    proto.g(viewStateKey);
                    // When the card has no ViewState extension, getField gives null and the
                    // descriptor's b value is used in its place; the same fallback applies to
                    // ScreenLayout below.
                    Object o = proto.extensions.getField(viewStateKey.c);
                    if (o == null) {
                        o = viewStateKey.b;
                    } else {
                        viewStateKey.c(o);
                    }
                    ViewState viewState = (ViewState) o;
                    Descriptor descriptor3 = ScreenLayout.descriptor;
                    viewState.g(descriptor3);
                    Object o2 = viewState.extensions.getField(descriptor3.c);
                    if (o2 == null) {
                        o2 = descriptor3.b;
                    } else {
                        descriptor3.c(o2);
                    }
                    ScreenLayout layout = (ScreenLayout) o2;
                    MessageBuilder builder = (MessageBuilder) layout.J(5);
                    builder.x(layout);
                    if (!builder.b.I()) {
                        builder.u();
                    }
                    ScreenLayout layout2 = (ScreenLayout) builder.b;
                    // Only two values change: dense becomes false (bit 2 of width) and the
                    // fallback SizeSpec's fixed becomes false (bit 1 of its width), with bit 64 of
                    // width marking the fallback as set; a missing fallback starts from
                    // SizeSpec.DEFAULT_INSTANCE.
                    layout2.width |= 2;
                    layout2.dense = false;
                    GeneratedMessage fallback = layout.fallback;
                    if (fallback == null) {
                        fallback = SizeSpec.DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder2 = (MessageBuilder) fallback.J(5);
                    builder2.x(fallback);
                    if (!builder2.b.I()) {
                        builder2.u();
                    }
                    SizeSpec spec2 = (SizeSpec) builder2.b;
                    spec2.width |= 1;
                    spec2.fixed = false;
                    if (!builder.b.I()) {
                        builder.u();
                    }
                    ScreenLayout layout3 = (ScreenLayout) builder.b;
                    SizeSpec spec = (SizeSpec) builder2.q();
                    spec.getClass();
                    layout3.fallback = spec;
                    layout3.width |= 64;
                    ScreenLayout layout4 = (ScreenLayout) builder.q();
                    MessageBuilder builder5 = (MessageBuilder) viewState.J(5);
                    builder5.x(viewState);
                    MessageBuilder2 builder3 = (MessageBuilder2) builder5;
                    Descriptor descriptor4 = ScreenLayout.descriptor;
                    // The updated ScreenLayout is passed with its descriptor to aY on the
                    // ViewState's builder, and the resulting ViewState likewise to aY on the
                    // comment card's builder, whose built PageRequest is then loaded with
                    // eventBus.loadLatest.
                    builder3.aY(descriptor4, layout4);
                    ViewState viewState2 = (ViewState) builder3.q();
                    GeneratedMessage baseGeneratedMessage = base.getCommentCard();

                    MessageBuilder messageBuilder =
                            (MessageBuilder) baseGeneratedMessage.J(5);
                    messageBuilder.x(baseGeneratedMessage);
                    PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) messageBuilder;

                    Descriptor descriptor5 = ViewState.descriptor;
                    pageRequestBuilder.aY(descriptor5, viewState2);

                    PageRequest request3 = (PageRequest) pageRequestBuilder.q();

                    future4 = listener.eventBus.loadLatest(request3);
                }
                return future4;
            }
            case 6: {
                Object object5 = this.owner;
                Object object6 = this.input;
                ProbeMessage probeMessage = (ProbeMessage) a1;
                // A null probe ends with a completed null future; otherwise only the flag
                // reference's name is loaded.
                return probeMessage == null ?
                        FutureUtils2.immediateFuture(null) :
                        ((RemoveCommentEventListener) object5).streamDataManager.loadAll(Collections.singletonList(((FlagRefMessage2) object6).name));
            }
            case 7: {
                Object object34 = this.owner;
                Object object53 = this.input;
                SettingsMessage3 settingsMessage2 = (SettingsMessage3) a1;
                ListenableFuture future22;
                // A missing default circle is logged as severe and then swallowed: the caller gets
                // a completed null future, not a failed one.
                if (settingsMessage2 == null) {
                    CircleMembershipsService.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/people/follow/ModifyCircleMembershipsServiceImpl",
                            "", 109, "ModifyCircleMembershipsServiceImpl.java").log("Error when getting default following circle");
                    future22 = FutureUtils2.immediateFuture(null);
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(settingsMessage2.name);
                    ArrayList arrayList4 = new ArrayList();
                    // The circle name is the only entry in the first list and the second list is
                    // left empty, with the input string as the first argument.
                    future22 = ((CircleMembershipsService) object34).
                            modifyCircleMemberships((String) object53, arrayList3, arrayList4);
                }
                return future22;
            }
            case 8: {
                PageLinkSet object = (PageLinkSet) a1;
                ProtoContainerRecord container1 = object.link;
                // A missing link reads the default container; its items are appended to the
                // builder held in input, which is also handed to appendPage below, so items from
                // later pages gather in it.
                ProtoList items2 = (container1 == null ? ProtoContainerRecord.DEFAULT_INSTANCE : container1).items;
                Object object2 = this.input;
                MessageBuilder builder = (MessageBuilder) object2;
                if (!builder.b.I()) {
                    builder.u();
                }
                ProtoContainerRecord container2 = (ProtoContainerRecord) builder.b;
                container2.ensureCollectionMutable();
                GeneratedMessage.addAll(items2, container2.items);
                ProtoContainerRecord container3 = object.link;
                ProtoLabelRecord label6 = (container3 == null ? ProtoContainerRecord.DEFAULT_INSTANCE : container3).detail;
                int int9 = Utils.kindForNumber((label6 == null ? ProtoLabelRecord.DEFAULT_INSTANCE : label6).kind);
                // Another page is requested only when kindForNumber of the label's kind gives 2;
                // any other value, 0 included, finishes with the items gathered so far.
                if (int9 != 0 && int9 == 2) {
                    ProtoContainerRecord container4 = object.link;
                    ProtoLabelRecord label5 = (container4 == null ? ProtoContainerRecord.DEFAULT_INSTANCE : container4).detail;
                    String string = (label5 == null ? ProtoLabelRecord.DEFAULT_INSTANCE : label5).text;
                    MessageBuilder pageRef2 = PageRef.DEFAULT_INSTANCE.t();
                    MessageBuilder namedRecord2 = ProtoNamedRecord.DEFAULT_INSTANCE.t();
                    if (!namedRecord2.b.I()) {
                        namedRecord2.u();
                    }
                    ProtoNamedRecord namedRecord3 = (ProtoNamedRecord) namedRecord2.b;
                    namedRecord3.bitField0 |= 2;
                    // The next page reference is a named record with index 3000 and the label's
                    // text as its name; getClass() rejects a null text or record with
                    // NullPointerException.
                    namedRecord3.index = 3000;
                    if (!namedRecord2.b.I()) {
                        namedRecord2.u();
                    }
                    ProtoNamedRecord namedRecord4 = (ProtoNamedRecord) namedRecord2.b;
                    string.getClass();
                    namedRecord4.bitField0 |= 1;
                    namedRecord4.name = string;
                    ProtoNamedRecord namedRecord = (ProtoNamedRecord) namedRecord2.q();
                    if (!pageRef2.b.I()) {
                        pageRef2.u();
                    }
                    PageRef pageRef1 = (PageRef) pageRef2.b;
                    namedRecord.getClass();
                    pageRef1.entry_ = namedRecord;
                    pageRef1.index_ |= 1;
                    PeoplePager pager = (PeoplePager) this.owner;
                    // The pager's service must be a PeopleInViewerCirclesStub or the cast fails;
                    // the same builder goes to appendPage with the new request.
                    return pager.appendPage(((PeopleInViewerCirclesStub) pager.service).peopleInViewerCircles((PageRef) pageRef2.q()), builder);
                }
                MessageBuilder messageBuilder = PageLinkSet.DEFAULT_INSTANCE.t();
                if (!messageBuilder.b.I()) {
                    messageBuilder.u();
                }
                PageLinkSet linkSet1 = (PageLinkSet) messageBuilder.b;
                // The final result wraps the built container in a fresh PageLinkSet with bit 1 of
                // index set, returned as an already completed future.
                ProtoContainerRecord protoContainerRecord = (ProtoContainerRecord) builder.q();
                protoContainerRecord.getClass();
                linkSet1.link = protoContainerRecord;
                linkSet1.index |= 1;
                PageLinkSet linkSet2 = (PageLinkSet) messageBuilder.q();
                return FutureUtils2.immediateFuture(linkSet2);
            }
            case 9: {
                Object object11 = this.owner;
                Object object12 = this.input;
                PageSettings pageSettings1 = (PageSettings) a1;
                PollVoteMixin mixin = (PollVoteMixin) object11;
                StreamDataManager managerImpl = mixin.accountManager;
                String string20 = (String) object12;
                // A missing payload falls back to PageRequest.defaultInstance before withPollId
                // attaches the poll id from input; branch 10 does the same with the thumbnail
                // holder's image.
                PageRequest page = pageSettings1.payload;
                if (page == null) {
                    page = PageRequest.defaultInstance;
                }
                PageRequest request = PollVoteMixin.withPollId(string20, page);
                return managerImpl.loadLatest(request);
            }
            case 10: {
                Object object13 = this.owner;
                Object object14 = this.input;
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) a1;
                PollVoteMixin mixin2 = (PollVoteMixin) object13;
                StreamDataManager managerImpl2 = mixin2.accountManager;
                String string21 = (String) object14;
                PageRequest page2 = thumbnailHolder.image;
                if (page2 == null) {
                    page2 = PageRequest.defaultInstance;
                }
                PageRequest request2 = PollVoteMixin.withPollId(string21, page2);
                return managerImpl2.loadLatest(request2);
            }
            case 11: {
                Object object2 = this.owner;
                Object watted3 = this.input;
                DeleteSquareResponse ok2 = (DeleteSquareResponse) a1;
                ListenableFuture future4;
                // A null response ends with a completed null future and neither the lookup nor the
                // removal starts.
                if (ok2 == null) {
                    future4 = FutureUtils2.immediateFuture(null);
                } else {
                    DeleteSquareEventListener listener = (DeleteSquareEventListener) object2;
                    // The store lookup uses the listener's squareId, while removeEntity below uses
                    // the request's squareId; each failure is only logged, and the result waits
                    // for both the lookup and the removal chain.
                    ListenableFuture future = listener.squareStore.getByKey(listener.squareId);
                    FutureUtils2.logOnFailure(future, "Error garbage collecting stream.");
                    DeleteSquareRequest success = (DeleteSquareRequest) watted3;

                    EntityType squareType = EntityType.SQUARE_ENTITY;

                    // Removal of the square entity is followed by MultiCaseFunction given 16, run
                    // on the listener's executor.
                    ListenableFuture future2 = listener.trackingLogger.removeEntity(success.squareId, squareType);

                    MultiCaseFunction caseFunction = new MultiCaseFunction(listener, 16);

                    ListenableFuture future3 =
                            Futures2.transformAsync(future2, TraceWrappers.wrapAsyncFunction(caseFunction), listener.executor);

                    FutureUtils2.logOnFailure(future3, "Error removing square preview from Your Squares stream.");

                    future4 = FutureUtils2.whenAllSucceed(future, future3).call(TraceWrappers.wrapCallable(IndexedNullCallable.callableZero), DirectExecutor.INSTANCE);
                }
                return future4;
            }
            case 12: {
                Object object5 = this.owner;
                Object watted4 = this.input;
                MembershipCapabilitiesResponse response = (MembershipCapabilitiesResponse) a1;
                // Missing flags read the default message; flagA drives both the share and
                // copy-link actions, flagB the invite action and flagC the can-post bytes, each
                // sent under a key built from the same square id. For example, flagA true and
                // flagB false give share and copy-link built with true and invite built with
                // false.
                ReviewFlagsMessage reviewFlagsMessage = response.flags;
                if (reviewFlagsMessage == null) {
                    reviewFlagsMessage = ReviewFlagsMessage.DEFAULT_INSTANCE;
                }
                boolean booleanA = reviewFlagsMessage.flagA;
                boolean booleanB = reviewFlagsMessage.flagB;
                boolean booleanC = reviewFlagsMessage.flagC;
                MembershipStateMapper mapper = (MembershipStateMapper) object5;
                SquareMembershipMixin cache = mapper.dataStore;
                String string = (String) watted4;
                ListenableFuture future = cache.sendRpc(SquareUtils.getSquareShareKey(string),
                        SquareActionBuilder.buildShareAction(mapper.dataStore.context, booleanA).toByteArray());
                ListenableFuture future2 = mapper.dataStore.sendRpc(SquareUtils.getSquareCopyLinkKey(string),
                        SquareActionBuilder.buildCopyLinkAction(mapper.dataStore.context, booleanA, string).toByteArray());
                ListenableFuture future3 = mapper.dataStore.sendRpc(SquareUtils.getSquareInviteKey(string),
                        SquareActionBuilder.buildInviteAction(mapper.dataStore.context, booleanB).toByteArray());
                ListenableFuture future4 = mapper.dataStore.sendRpc(SquareUtils.getCanPostKey(string),
                        SquareUtils.booleanToBytes(booleanC));
                // All four sends are started before this join, and FutureResultCombiner given 3
                // combines their results.
                return FutureUtils2.whenAllSucceed(future, future2, future3, future4)
                        .call(TraceWrappers.wrapCallable(new FutureResultCombiner(future, future2, future3, future4, 3)), DirectExecutor.INSTANCE);
            }
            case 13: {
                Object object18 = this.owner;
                Object object19 = this.input;
                // The status response is not read; only the collection held in input is loaded.
                StatusMessage3 status3 = (StatusMessage3) a1;

                StatusStore store = (StatusStore) object18;
                return store.dataManager.loadAll((Collection) object19);
            }
            case 14: {
                Object object35 = this.input;
                Object object36 = this.owner;
                StatusMessage2 statusMessage = (StatusMessage2) a1;
                StatusStore store2 = (StatusStore) object35;
                StreamDataManager managerImpl3 = store2.dataManager;
                StatusEntry entry = (StatusEntry) object36;
                // The response is not read; the entry's key and value are stored through the
                // store's dataManager.
                return managerImpl3.storeValue(entry.key(), entry.value());
            }
            case 15: {
                Object object15 = this.owner;
                Object object16 = this.input;
                ReportPostResponse reportPostResponse = (ReportPostResponse) a1;
                ReportPostPresenter presenter =
                        (ReportPostPresenter) object15;
                Collection mutations1 = (Collection) object16;
                // The report response is not read; the list held in input is loaded.
                return presenter.infoCardStore.loadAll(mutations1);
            }
            case 16: {
                Object object4 = this.input;
                Object object5 = this.owner;
                EditMembershipResponse editMembershipResponse = (EditMembershipResponse) a1;
                MemberModerationAction moderationAction = (MemberModerationAction) object5;
                EditMembershipEventListener membershipEvent = (EditMembershipEventListener) object4;
                // The membership response is not read; the action's circle ids are loaded through
                // the listener's eventBus.
                return membershipEvent.eventBus.loadAll(moderationAction.getCircleIds());
            }
            case 17: {
                Object object53 = this.input;
                Object object6 = this.owner;
                EmptyMessage4 p2 = (EmptyMessage4) a1;
                ApprovePostsAndPromotePresenter presenter2 = (ApprovePostsAndPromotePresenter) object53;
                StreamDataManager streamDataManager2 = presenter2.dispatcher;
                SquarePostInfo postInfo = (SquarePostInfo) object6;
                // The post's text is stored under the moderation review key for its square id.
                return streamDataManager2.storeValue(
                        SquareUtils2.moderationReviewKey(postInfo.getSquareId()), postInfo.getPostText());
            }
            case 18: {
                Object object9 = this.owner;
                Object object10 = this.input;
                EmptyMarker instance = (EmptyMarker) a1;
                ItemList5 itemList5 = (ItemList5) object10;
                ListenableFuture resultFuture;
                // An empty item list completes with null at once and writes nothing.
                if (itemList5.items.isEmpty()) {
                    resultFuture = FutureUtils2.immediateFuture(null);
                } else {

                    // One write per item: for three items, three ItemMessage2 records are stored,
                    // each with active true and an enabled flag record, keyed by
                    // buildCacheableDataKey of the item id.
                    ArrayList futures = new ArrayList(itemList5.items.size());

                    Iterator iterator = itemList5.items.iterator();
                    while (iterator.hasNext()) {
                        RequestOptions socialEntityId = (RequestOptions) iterator.next();
                        String entityId = socialEntityId.id;

                        MessageBuilder itemMessageBuilder2 = ItemMessage2.DEFAULT_INSTANCE.t();

                        if (!itemMessageBuilder2.b.I()) {
                            itemMessageBuilder2.u();
                        }
                        ItemMessage2 itemMessage2 = (ItemMessage2) itemMessageBuilder2.b;
                        itemMessage2.count |= 1;
                        itemMessage2.active = true;

                        MessageBuilder flagMessageBuilder = ProtoFlagRecord.DEFAULT_INSTANCE.t();
                        if (!flagMessageBuilder.b.I()) {
                            flagMessageBuilder.u();
                        }

                        ProtoFlagRecord existingFlags = (ProtoFlagRecord) flagMessageBuilder.b;
                        existingFlags.bitField0 |= 1;
                        existingFlags.enabled = true;

                        if (!itemMessageBuilder2.b.I()) {
                            itemMessageBuilder2.u();
                        }
                        ItemMessage2 itemBuilder = (ItemMessage2) itemMessageBuilder2.b;
                        ProtoFlagRecord flagMessage = (ProtoFlagRecord) flagMessageBuilder.q();
                        flagMessage.getClass();
                        itemBuilder.config = flagMessage;
                        itemBuilder.count |= 2;

                        GeneratedMessage itemMessage = (ItemMessage2) itemMessageBuilder2.q();

                        MarkAsReadTracker updater = (MarkAsReadTracker) object9;
                        String key = SocialIntentHelper.buildCacheableDataKey(entityId);
                        byte[] value = itemMessage.toByteArray();
                        ListenableFuture future = updater.account.storeBytes(key, value);
                        futures.add(future);
                    }

                    // Write failures are only logged; the returned future completes with null
                    // right away and does not wait for the writes, so callers never see their
                    // outcome.
                    FutureUtils2.logOnFailure(FutureUtils2.whenAllSucceed(futures).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE), "Failed to update CacheableData");
                    resultFuture = FutureUtils2.immediateFuture(null);
                }
                return resultFuture;
            }
            case 19: {
                Object object7 = this.owner;
                Object object8 = this.input;
                TransferPostResponse moveResponse = (TransferPostResponse) a1;
                MoveInOutCollexionMenuMixin mixin = (MoveInOutCollexionMenuMixin) object7;
                // The move request and the collexion-stream write are both started before the
                // join, and FuturePairCombiner given 13 combines their results; the transfer
                // response itself is not read.
                ListenableFuture future2 = mixin.buildMoveRequest(false, null);
                ListenableFuture future3 = mixin.dataStore.storeValue(SquareUtils2.collexionsStreamKey((String) object8), mixin.collexionId);
                return FutureUtils2.whenAllSucceed(future2, future3).call(new FuturePairCombiner(future2, future3, 13), DirectExecutor.INSTANCE);
            }
            // Reached for kind 20 and any other value not listed; the page request in a1 is
            // fetched under the collexion-stream key for input.
            default: {
                Object object41 = this.owner;
                Object object42 = this.input;
                PageRequest p4 = (PageRequest) a1;
                MoveInOutCollexionMenuMixin mixin2 = (MoveInOutCollexionMenuMixin) object41;
                String collexionsStreamKey2 = SquareUtils2.collexionsStreamKey((String) object42);
                return mixin2.dataStore.fetchStreamWithKey(p4, collexionsStreamKey2);
            }
        }
    }

    public ContinuationFunction(UpdateFollowStateMixin mixin, String string, int i) {
        this.kind = i;
        this.owner = mixin;
        this.input = string;
    }

    /**
     * The listener goes into input and the request into owner, the reverse of most constructors,
     * matching how branch 0 reads them.
     */
    public ContinuationFunction(CommentDeleteListener listener, CommentRequest request, int i) {
        this.kind = i;
        this.input = listener;
        this.owner = request;
    }

    public ContinuationFunction(CommentDeleteListener listener, String string, int i) {
        this.kind = i;
        this.owner = listener;
        this.input = string;
    }

    public ContinuationFunction(CommentDeleteReportAndBlockListener listener, Profile6 profile6, int i) {
        this.kind = i;
        this.owner = listener;
        this.input = profile6;
    }

    public ContinuationFunction(CommentRemoveReportAndBanEventListener listener, TenRefsMessage tenRefsMessage, int i) {
        this.kind = i;
        this.owner = listener;
        this.input = tenRefsMessage;
    }

    /**
     * Stores the listener in input and the base in owner, as branch 5 reads them.
     */
    public ContinuationFunction(CommentRestoreEventListener listener, CommentRestoreEventBase base, int i) {
        this.kind = i;
        this.input = listener;
        this.owner = base;
    }

    public ContinuationFunction(RemoveCommentEventListener listener, FlagRefMessage2 flagRefMessage, int i) {
        this.kind = i;
        this.owner = listener;
        this.input = flagRefMessage;
    }

    public ContinuationFunction(CircleMembershipsService impl, String string, int i) {
        this.kind = i;
        this.owner = impl;
        this.input = string;
    }

    public ContinuationFunction(PollVoteMixin mixin, String string, int i) {
        this.kind = i;
        this.owner = mixin;
        this.input = string;
    }

    public ContinuationFunction(DeleteSquareEventListener deleteSquareEventListener, DeleteSquareRequest squareRef, int i) {
        this.kind = i;
        this.owner = deleteSquareEventListener;
        this.input = squareRef;
    }

    public ContinuationFunction(MembershipStateMapper mapper, String string, int i) {
        this.kind = i;
        this.owner = mapper;
        this.input = string;
    }

    /**
     * The store is put in input and the entry in owner, as branch 14 reads them, while the List
     * constructor below keeps the store in owner.
     */
    public ContinuationFunction(StatusStore store, StatusEntry entry, int i) {
        this.kind = i;
        this.input = store;
        this.owner = entry;
    }

    public ContinuationFunction(StatusStore store, List list, int i) {
        this.kind = i;
        this.owner = store;
        this.input = list;
    }

    public ContinuationFunction(ReportPostPresenter reportPostPresenter, List list, int i) {
        this.kind = i;
        this.owner = reportPostPresenter;
        this.input = list;
    }

    /**
     * Listener in input and action in owner, as branch 16 reads them.
     */
    public ContinuationFunction(EditMembershipEventListener editMembershipEvent, MemberModerationAction moderationAction, int i) {
        this.kind = i;
        this.input = editMembershipEvent;
        this.owner = moderationAction;
    }

    /**
     * Presenter in input and post info in owner, as branch 17 reads them.
     */
    public ContinuationFunction(ApprovePostsAndPromotePresenter presenter, SquarePostInfo postInfo, int i) {
        this.kind = i;
        this.input = presenter;
        this.owner = postInfo;
    }


    public ContinuationFunction(MarkAsReadTracker updater, ItemList5 list5, int i) {
        this.kind = i;
        this.owner = updater;
        this.input = list5;
    }

    public ContinuationFunction(MoveInOutCollexionMenuMixin mixin, String string, int i) {
        this.kind = i;
        this.owner = mixin;
        this.input = string;
    }

    /**
     * The builder passed here is the accumulator that branch 8 fills with each page's items.
     */
    public ContinuationFunction(PeoplePager pager, MessageBuilder builder, int i) {
        this.kind = i;
        this.owner = pager;
        this.input = builder;
    }
}
