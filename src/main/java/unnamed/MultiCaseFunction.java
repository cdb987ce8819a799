/*
 * One AsyncFunction class carries many unrelated asynchronous steps. apply switches on the kind
 * fixed at construction, casts its input and target to the types that step expects, and returns
 * the next ListenableFuture of a chain. Some steps advance or record state and return a completed
 * future (kinds 0 to 2, 15). Others return a pending future from a service, cache or RPC call (5,
 * 6, 9, 13, 16, 19 and default). Kinds 10, 11 and 17 build messages stamped with the wall-clock
 * time and store their bytes. Kind 8 creates a kind-6 instance of this same class inside its
 * chain. Kinds 10, 11, 15 and 17 return null rather than a future when their input is missing or
 * lacks a required bit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Iterator;

public final class MultiCaseFunction implements AsyncFunction
{
    /**
     * Chooses the case in apply. Values 0 to 19 have their own cases, and any other value runs the
     * default, which matches case 19 apart from the input type it casts.
     */
    private final int kind;
    /**
     * Held as Object and cast per case, so the kind must match the constructor used. Case 4 never
     * reads it.
     */
    public final Object target;

    @Override
    public final ListenableFuture apply(final Object o) {
        final int kind = this.kind;
        // Set only by case 17, when the invite response carries bit 2.
        boolean hasLink = false;
        // The shared completed result of true that cases 0, 1 and 18 return.
        final Boolean success = true;
        // Stays null unless case 10, 11 or 17 reaches its store call, so those cases return null
        // when their input is absent or lacks the needed bit.
        ListenableFuture listenableFuture = null;
        switch (kind) {
            // Cases 0 and 1 ignore their input and move the execution one state forward, for
            // example 1 to 2. advanceState throws IllegalStateException when the state is already
            // 5 or 6.
            case 0: {
                final Object target = this.target;
                final Boolean enabled = (Boolean) o;
                ((PlusOneExecution) target).advanceState();
                return FutureUtils2.immediateFuture(success);
            }
            // The same step as case 0, for a stage whose result is an attribute holder.
            case 1: {
                final Object target = this.target;
                final AttributeHolder attributes = (AttributeHolder) o;
                ((PlusOneExecution) target).advanceState();
                return FutureUtils2.immediateFuture(success);
            }
            case 2: {
                final Object target = this.target;
                final CardResponse cardResponse = (CardResponse) o;
                PlusOneExecutionManager.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager",
                        "lambda$submit$4", 70, "PlusOneExecutionManager.java").log("Got card.");
                // The card is stored on the manager before maybeRunNextExecution is called, so
                // anything that call starts already sees it.
                final PageRequest card = cardResponse.getCard();
                final PlusOneExecutionManager manager = (PlusOneExecutionManager) target;
                manager.card = card;
                manager.maybeRunNextExecution();
                return FutureUtils2.immediateFuture(null);
            }
            case 3: {
                final Object target = this.target;
                final UpgradeStatusResponse response = (UpgradeStatusResponse) o;
                final UpgradeStatus status = response.upgradeStatus;
                // A missing upgradeStatus is read through UpgradeStatus.DEFAULT_INSTANCE, so the
                // status code comes from the defaults rather than from a null dereference.
                final int statusValue = Utils.toEnumValue((status == null ? UpgradeStatus.DEFAULT_INSTANCE : status).statusCode);
                ListenableFuture future;
                // Status values 0 and 1 fail the returned future with an IOException; every other
                // value is handled below and completes with null.
                if (statusValue == 0 || statusValue == 1) {
                    future = FutureUtils2.immediateFailedFuture(new IOException("Encountered UpgradeStatus.Status.UNKNOWN."));
                } else {
                    final Context context = ((UpgradeStatusHelper) target).context;
                    final UpgradeStatus status2 = response.upgradeStatus;
                    final int statusValue2 = Utils.toEnumValue((status2 == null ? UpgradeStatus.DEFAULT_INSTANCE : status2).statusCode);
                    // With 0 already ruled out, this reduces to statusValue2 != 3. Value 3 takes
                    // the else branch that records a recommended upgrade, value 4 resets the
                    // stored status, and other values change nothing.
                    if (statusValue2 == 0 || statusValue2 != 3) {
                        final UpgradeStatus status3 = response.upgradeStatus;
                        final int statusValue3 = Utils.toEnumValue((status3 == null ? UpgradeStatus.DEFAULT_INSTANCE : status3).statusCode);
                        if (statusValue3 != 0 && statusValue3 == 4) {
                            LayoutUtils.resetUpgradeStatus(context);
                        }
                    } else {
                        final UpgradeStatus recommended = response.upgradeStatus;
                        // The stored value is the offset from the local clock; for example,
                        // timestamp 10000 read when the clock shows 9400 stores 600.
                        final long timestamp = (recommended == null ? UpgradeStatus.DEFAULT_INSTANCE : recommended).timestamp;
                        final boolean show = (recommended == null ? UpgradeStatus.DEFAULT_INSTANCE : recommended).show;
                        final SharedPreferences.Editor editor = LayoutUtils.getUpgradePreferences(context).edit();
                        // The timestamp key is written only when show is true; with show false,
                        // whatever timestamp was stored before is left in place.
                        if (show) {
                            // Stored relative to the local clock.
                            editor.putLong(LayoutUtils.prefixedKey(".app_upgrade.timestamp_client", context),
                                    timestamp - System.currentTimeMillis());
                        }
                        // apply() commits all the edits together, the optional timestamp included,
                        // and writes them to disk in the background.
                        editor.putBoolean(LayoutUtils.prefixedKey(".app_upgrade.show", context), show)
                                .putString(LayoutUtils.prefixedKey(".app_upgrade.status", context), "recommended").apply();
                    }
                    // Reached for every status except 0 and 1, whether or not preferences were
                    // changed.
                    future = FutureUtils2.immediateFuture(null);
                }
                return future;
            }
            case 4: {
                // The input is the exception itself and no target is used; logging it and
                // completing with null turns the error into a normal empty result.
                final Exception e = (Exception) o;
                UpgradeStatusHelper.logger.atSevere().withCause(e)
                        .withInjectedLogSite("com/google/android/apps/plus/appupgradestatus/AppUpgradeStatusService",
                        "handleRpcException", 118, "AppUpgradeStatusService.java")
                        .log("Exception while syncing AppUpgradeStatus");
                return FutureUtils2.immediateFuture(null);
            }
            case 5: {
                final Object target = this.target;
                final String id = (String) o;
                // A null id completes with null without loading anything; otherwise the loaded
                // stream is mapped through StreamFunctions.TO_RESULT.
                return id == null ? FutureUtils2.immediateFuture(null)
                        : Futures2.transform(((StreamDataManager) ((StreamPrefetcher) target).dataManager).loadStream(id),
                        TraceWrappers.wrapFunction(StreamFunctions.TO_RESULT), DirectExecutor.INSTANCE);
            }
            case 6: {
                final Object target = this.target;
                // The Boolean input is ignored, and the request is always the default instance, so
                // every call asks for the same following circle.
                final Boolean enabled = (Boolean) o;
                final MessageObject stub = ((CircleOptionsProvider) target).helper;
                final CreateOrReadFollowingCircleRequest request = CreateOrReadFollowingCircleRequest.DEFAULT_INSTANCE;
                final Channel channel = stub.channel;
                MethodDescriptor method = CircleServiceDescriptors.createOrReadFollowingCircleDescriptor;
                // Lazily builds the CreateOrReadFollowingCircle method descriptor.
                if (method == null) {
                    // The field is read again under the class lock, so a thread that waited here
                    // reuses a descriptor another thread stored in the meantime instead of
                    // building a second one.
                    synchronized (CircleServiceDescriptors.class) {
                        method = CircleServiceDescriptors.createOrReadFollowingCircleDescriptor;
                        if (method == null) {
                            final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                            // Unary: one request message and one response message per call.
                            builder.type = MethodType.UNARY;
                            builder.fullMethodName = MethodDescriptor.generateFullMethodName(
                                    "social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService",
                                    "CreateOrReadFollowingCircle");
                            builder.setSampledToLocalTracing();
                            // Marshallers built from the default instances fix which message types
                            // are sent and parsed.
                            builder.requestMarshaller = ProtoMarshallers.marshaller(CreateOrReadFollowingCircleRequest.DEFAULT_INSTANCE);
                            builder.responseMarshaller = ProtoMarshallers.marshaller(CreateOrReadFollowingCircleResponse.DEFAULT_INSTANCE);
                            method = builder.build();
                            CircleServiceDescriptors.createOrReadFollowingCircleDescriptor = method;
                        }
                    }
                }
                // Starts the call on the helper's channel with its call options, and returns a
                // future of the single response.
                return ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), request);
            }
            case 7: {
                final Object target = this.target;
                final CircleList entry = (CircleList) o;
                // Serve from the cache while it is fresh, otherwise refetch and update the cache.
                if (entry != null && (entry.bitField & 1) != 0) {
                    final CircleOptionsProvider repository = (CircleOptionsProvider) target;
                    // The check is <=, so an entry whose age equals exactly HOUR_MILLIS still
                    // counts as fresh.
                    if (repository.experiments.wallTimeMillis() - entry.timestampMillis <= CircleOptionsProvider.HOUR_MILLIS) {
                        return FutureUtils2.immediateFuture(repository.buildOptions(entry.viewerCircles, entry.systemGroups));
                    }
                }
                final CircleOptionsProvider repository = (CircleOptionsProvider) target;
                // The circles fetch and the system-groups fetch start together, and loadAndCache
                // receives both futures to fill the cache.
                final ListenableFuture circlesFuture = repository.helper.viewerCircles(EmptyRequest.DEFAULT_INSTANCE);
                final ListenableFuture graphFuture = repository.dataStore.getSystemGroups(SystemGroupsRequest.defaultInstance);
                final ListenableFuture updateFuture = repository.settings.loadAndCache(circlesFuture, graphFuture);
                ActivityUtil.reportFailure(updateFuture, "Update CircleResource cache failed.");
                // Waits until the cache update and both fetches have all completed, then
                // MultiTaskCallable kind 2 builds the result from the two fetch futures.
                return FutureUtils2.whenAllComplete(updateFuture, circlesFuture, graphFuture)
                        .call(TraceWrappers.wrapCallable(new MultiTaskCallable(repository, circlesFuture, graphFuture, 2)),
                        DirectExecutor.INSTANCE);
            }
            case 8: {
                final Object target = this.target;
                final CircleList entry = (CircleList) o;
                // Use a cached following circle if there is one.
                if (entry != null) {
                    final Iterator iterator = entry.viewerCircles.iterator();
                    while (iterator.hasNext()) {
                        final SettingsMessage3 circle = (SettingsMessage3) iterator.next();
                        // The first circle flagged isFollowing wins; it is applied to the provider
                        // before being returned.
                        if (circle.isFollowing) {
                            ((CircleOptionsProvider) target).applyChange(circle);
                            return FutureUtils2.immediateFuture(circle);
                        }
                    }
                }
                final CircleOptionsProvider repository = (CircleOptionsProvider) target;
                // With no cached circle, the chain reads the cached settings, runs case 6 to
                // create or read the following circle by RPC, and maps the response with
                // SwitchingFunction kind 3. On an RpcStatusException it falls back to
                // DispatchingFunction kind 0, which also gets the entry, possibly null.
                return Futures2.catching(Futures2.transform(Futures2.transformAsync(
                        ChainedFuture.from(repository.settings.getCached()),
                        TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(repository, 6)), repository.eventLogger),
                        TraceWrappers.wrapFunction(new SwitchingFunction(repository, 3)), repository.eventLogger),
                        RpcStatusException.class, TraceWrappers.wrapFunction(new DispatchingFunction(repository, entry, 0)),
                        repository.eventLogger);
            }
            case 9: {
                final Object target = this.target;
                final String id = (String) o;
                ListenableFuture future;
                // A null id completes with null. Otherwise the profile keyed by the current
                // account's gaia_id is invalidated before the profile for id is refreshed, so the
                // invalidation is issued first.
                if (id == null) {
                    future = FutureUtils2.immediateFuture(null);
                } else {
                    final ProfileCacheRefresher refresher = (ProfileCacheRefresher) target;
                    final ProfileCacheState state = refresher.state;
                    final String gaiaId = state.accountStore.getAccount(state.accountHolder.accountId).getString2("gaia_id");
                    refresher.state.profileCache.invalidate(CacheKeys.profileKey(gaiaId));
                    future = refresher.state.profileCache.refresh(id);
                }
                return future;
            }
            case 10: {
                final Object target = this.target;
                final NewContentStatusResponse response = (NewContentStatusResponse) o;
                // Without bit 2 in the response's bitField, or with a null response, nothing is
                // stored and null is returned.
                if (response != null && (response.bitField & 2) != 0) {
                    final MessageBuilder builder = NewContentStatus.DEFAULT_INSTANCE.createBuilder();
                    // A status number that FollowState does not recognise is stored as
                    // NEW_CONTENT_STATUS_UNSPECIFIED instead of failing.
                    FollowState forNumber = FollowState.forNumber(response.status);
                    if (forNumber == null) {
                        forNumber = FollowState.NEW_CONTENT_STATUS_UNSPECIFIED;
                    }
                    // Each write to builder.instance is preceded by this check, so the message
                    // being edited is always a mutable copy.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    final NewContentStatus newContentStatus = (NewContentStatus) builder.instance;
                    newContentStatus.status = forNumber.value;
                    // Bit 0x1 marks status as set; bit 0x2 below marks the time field.
                    newContentStatus.bitField |= 0x1;
                    final NewContentStatusDataSource newContentStatusDataSource = (NewContentStatusDataSource) target;
                    final long now = newContentStatusDataSource.clock.wallTimeMillis();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    final NewContentStatus newContentStatus2 = (NewContentStatus) builder.instance;
                    newContentStatus2.bitField |= 0x2;
                    // The field named count holds the wall-clock time of this write.
                    newContentStatus2.count = now;
                    final GeneratedMessage message = (NewContentStatus) builder.build();
                    listenableFuture = newContentStatusDataSource.preferences.storeBytes("custom_streams:new_content_status_id", message.toByteArray());
                }
                return listenableFuture;
            }
            case 11: {
                final Object target = this.target;
                final GetPhotoResponse getPhotoResponse = (GetPhotoResponse) o;
                // Only a response with bit 0x1 in flags is stored. A null photo becomes
                // PhotoLink.DEFAULT_INSTANCE, so the stored definition is never null.
                if (getPhotoResponse != null && (getPhotoResponse.flags & 0x1) != 0x0) {
                    final MessageBuilder builder = SavedSearchDefinitionState.DEFAULT_INSTANCE.createBuilder();
                    PhotoLink photo = getPhotoResponse.photo;
                    if (photo == null) {
                        photo = PhotoLink.DEFAULT_INSTANCE;
                    }
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    final SavedSearchDefinitionState savedSearchDefinitionState = (SavedSearchDefinitionState) builder.instance;
                    photo.getClass();
                    savedSearchDefinitionState.definition = photo;
                    savedSearchDefinitionState.bitField |= 0x1;
                    final SavedSearchDefinitionDataSource savedSearchDataSource = (SavedSearchDefinitionDataSource) target;
                    final long now = savedSearchDataSource.clock.wallTimeMillis();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    final SavedSearchDefinitionState savedSearchDefinitionState2 = (SavedSearchDefinitionState) builder.instance;
                    savedSearchDefinitionState2.bitField |= 0x2;
                    savedSearchDefinitionState2.count = now;
                    final GeneratedMessage message = (SavedSearchDefinitionState) builder.build();
                    // The storage key is derived from savedSearchId, so each saved search keeps
                    // its own record.
                    listenableFuture = savedSearchDataSource.preferences.storeBytes(CommonUtils.buildSavedSearchKey(savedSearchDataSource.savedSearchId), message.toByteArray());
                }
                return listenableFuture;
            }
            case 12: {
                final Object target = this.target;
                final Void ignored = (Void) o;
                // The target is a Context here. With no backup entry point, the step completes
                // with null.
                final PlusBackupEntryPoint plusBackupEntryPoint = PlusBackupManagerUtil.getPlusBackupEntryPoint((Context) target);
                ListenableFuture future;
                if (plusBackupEntryPoint != null) {
                    final ManagedDataStore plusBackupDataStore = plusBackupEntryPoint.getBackupDataStore();
                    final AccountStore accountManager = plusBackupEntryPoint.getAccountManager();
                    // Only when the username lookup returns -1 is the backup store read and
                    // passed, with the account store, to DispatchingFunction kind 1; any other id
                    // completes with null.
                    future = accountManager.getAccountIdByUsername("active-plus-account") != -1 ? FutureUtils2.immediateFuture(null)
                            : Futures2.transform(plusBackupDataStore.get(),
                            TraceWrappers.wrapFunction(new DispatchingFunction(accountManager, plusBackupDataStore, 1)), DirectExecutor.INSTANCE);
                } else {
                    future = FutureUtils2.immediateFuture(null);
                }
                return future;
            }
            case 13: {
                final Object target = this.target;
                final Boolean enabled = (Boolean) o;
                final CircleMembershipsService circleMembershipsService = (CircleMembershipsService) target;
                // The Boolean input is ignored; the result is the profile cache's page for the
                // current account id.
                return circleMembershipsService.profileCache.getPageAt(circleMembershipsService.accountProvider.accountId);
            }
            case 14: {
                final Object target = this.target;
                final MuteResponse muteResponse = (MuteResponse) o;
                final ProfileMuteMenuMixin profileMuteMenuMixin = (ProfileMuteMenuMixin) target;
                // title must be non-null, since getClass() throws NullPointerException otherwise.
                profileMuteMenuMixin.title.getClass();
                // mode 0 throws a NullPointerException, so the mixin's mode must be set before
                // this step runs.
                if (profileMuteMenuMixin.mode == 0) {
                    throw null;
                }
                final ProtoFlagRecord flagRecord = profileMuteMenuMixin.targetProfile.flagRecord;
                // The new mute state is the inverse of the target profile's current flag, and a
                // missing flag record is read through ProtoFlagRecord.DEFAULT_INSTANCE.
                final boolean muted = !(flagRecord == null ? ProtoFlagRecord.DEFAULT_INSTANCE : flagRecord).enabled;
                profileMuteMenuMixin.muteInfo = profileMuteMenuMixin.profileRepository.buildTitleItem(profileMuteMenuMixin.isSelf, muted,
                        profileMuteMenuMixin.mode, profileMuteMenuMixin.title);
                final AbstractProto muteInfo = profileMuteMenuMixin.muteInfo;
                final Descriptor descriptor = StringPairRefMessage.DESCRIPTOR;
                muteInfo.verifyExtension(descriptor);
                // The StringPairRefMessage extension is read back from the rebuilt muteInfo,
                // falling back to the descriptor's default when absent, and it becomes the new
                // targetProfile.
                Object value = muteInfo.extensions.getField(descriptor.descriptor);
                if (value == null) {
                    value = descriptor.defaultValue;
                } else {
                    descriptor.fromFieldValue(value);
                }
                profileMuteMenuMixin.targetProfile = (StringPairRefMessage) value;
                final ListenableFuture writeFuture = profileMuteMenuMixin.accountResolver.storeBytes(profileMuteMenuMixin.profileId, profileMuteMenuMixin.muteInfo.toByteArray());
                // A BackgroundTask kind 7 is attached to the write while this step completes at
                // once with null, so the chain does not wait for the write to finish.
                writeFuture.addListener(TraceWrappers.wrapRunnable(new BackgroundTask(writeFuture, 7)), DirectExecutor.INSTANCE);
                return FutureUtils2.immediateFuture(null);
            }
            case 15: {
                final Object target = this.target;
                final CardResponse cardResponse = (CardResponse) o;
                // Without a card this step returns null rather than a future.
                if (cardResponse != null && cardResponse.getCard() != null) {
                    final PageRequest card = cardResponse.getCard();
                    final SquareDataSource cardHolder = (SquareDataSource) target;
                    final CachedValue cardBuilder = (CachedValue) cardHolder.categoryPayload;
                    cardBuilder.value = card;
                    // The card and the client clock's time are cached together; the time goes into
                    // the field named type.
                    cardBuilder.type = ((Clock) cardHolder.client).wallTimeMillis();
                    return FutureUtils2.immediateFuture(null);
                }
                return null;
            }
            case 16: {
                final Object target = this.target;
                final String s = (String) o;
                ListenableFuture future;
                if (s == null) {
                    future = FutureUtils2.immediateFuture(null);
                } else {
                    final DeleteSquareEventListener deleteSquareEventListener = (DeleteSquareEventListener) target;
                    // The squares home stream's views are dropped, then the square's card is taken
                    // out of the user's squares stream.
                    deleteSquareEventListener.dispatcher.loadByKey("plus/squares_home_stream");
                    // The returned future tracks only this store into plus/your_squares; the
                    // result of the home-stream call above is not waited on.
                    future = deleteSquareEventListener.dispatcher.storeValue("plus/your_squares", s);
                }
                return future;
            }
            case 17: {
                final Object target = this.target;
                final InviteLinkResponse inviteLinkResponse = (InviteLinkResponse) o;
                if (inviteLinkResponse != null) {
                    // Bit 2 of the response decides hasLink; a response without it is stored with
                    // enabled false and no label.
                    final int linkBits = inviteLinkResponse.bitField & 2;
                    final MessageBuilder builder = InviteLinkProto.DEFAULT_INSTANCE.createBuilder();
                    final SquareInviteLinkRequest squareInviteLinkRequest = (SquareInviteLinkRequest) target;
                    final long now = squareInviteLinkRequest.clock.wallTimeMillis();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    final InviteLinkProto inviteLinkProto = (InviteLinkProto) builder.instance;
                    // Here id holds presence bits: 0x1 for timestamp, 0x2 for enabled and 0x4 for
                    // label, each set just before its field is written.
                    inviteLinkProto.id |= 0x1;
                    inviteLinkProto.timestamp = now;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    if (linkBits != 0) {
                        hasLink = true;
                    }
                    final InviteLinkProto inviteLinkProto2 = (InviteLinkProto) builder.instance;
                    inviteLinkProto2.id |= 0x2;
                    inviteLinkProto2.enabled = hasLink;
                    if (hasLink) {
                        final String label = inviteLinkResponse.link;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        final InviteLinkProto inviteLinkProto3 = (InviteLinkProto) builder.instance;
                        // A response with the link bit set must also carry a non-null link, or
                        // getClass() throws NullPointerException.
                        label.getClass();
                        inviteLinkProto3.id |= 0x4;
                        inviteLinkProto3.label = label;
                    }
                    // The proto's bytes are stored under the request's inviteLink key.
                    listenableFuture = squareInviteLinkRequest.authenticator.putBytes(squareInviteLinkRequest.inviteLink, ((InviteLinkProto) builder.build()).toByteArray());
                }
                return listenableFuture;
            }
            case 18: {
                final Object target = this.target;
                final Optional2 cached = (Optional2) o;
                ListenableFuture future;
                // cached must be non-null. An empty Optional completes with true; otherwise the
                // cached bytes are decoded with AppCharsets.DEFAULT_CHARSET into a key, fetched
                // from the member service, and mapped by ResultMapper.IS_POSITIVE on the UI
                // executor.
                if (!cached.isPresent()) {
                    future = FutureUtils2.immediateFuture(success);
                } else {
                    final String key = new String(((CacheableData) cached.get()).bytes, AppCharsets.DEFAULT_CHARSET);
                    final SquareMembershipMixin mixin = (SquareMembershipMixin) target;
                    future = Futures2.transform(mixin.memberService.fetch(key),
                            TraceWrappers.wrapFunction(ResultMapper.IS_POSITIVE), mixin.uiExecutor);
                }
                return future;
            }
            case 19: {
                final Object target = this.target;
                final ModerationResponse moderationResponse = (ModerationResponse) o;
                final PostModerationHandler postModerationHandler = (PostModerationHandler) target;
                // The moderation response is not read; the post is refreshed by id whatever it
                // contains.
                return postModerationHandler.postStore.refreshPost(postModerationHandler.postsHolder.postId);
            }
            default: {
                final Object target = this.target;
                // Every kind above 19 or below 0 lands here, casting a friendship-status input
                // before the same post refresh as case 19.
                final FriendshipStatusResponse friendshipStatusResponse = (FriendshipStatusResponse) o;
                final PostModerationHandler postModerationHandler = (PostModerationHandler) target;
                return postModerationHandler.postStore.refreshPost(postModerationHandler.postsHolder.postId);
            }
        }
    }

    /**
     * Case 12 uses this Context target to look up the backup entry point.
     */
    public MultiCaseFunction(final Context target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final PlusOneExecution target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final PlusOneExecutionManager target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Case 3 reads this helper's context to reach the upgrade preferences.
     */
    public MultiCaseFunction(final UpgradeStatusHelper target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final StreamPrefetcher target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Cases 6, 7 and 8 cast target to CircleOptionsProvider, and case 8 builds a kind-6 instance
     * through this constructor.
     */
    public MultiCaseFunction(final CircleOptionsProvider target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final ProfileCacheRefresher target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final NewContentStatusDataSource target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final SavedSearchDefinitionDataSource target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final CircleMembershipsService target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final ProfileMuteMenuMixin target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final DeleteSquareEventListener target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final SquareInviteLinkRequest target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCaseFunction(final SquareMembershipMixin target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Case 19 and the default both refresh a post through this target.
     */
    public MultiCaseFunction(final PostModerationHandler target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Case 15 caches the fetched card in this source's categoryPayload.
     */
    public MultiCaseFunction(final SquareDataSource target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
