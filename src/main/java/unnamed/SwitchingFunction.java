/*
 * Bundles many unrelated transforms into one Function2, chosen by the kind given at construction
 * and run on whatever value the caller passes to apply. The payload field holds the context object
 * that kind needs: a restored backup root, a Context, a data source, a controller or similar.
 * apply casts both the payload and its argument to the types that kind expects, so a kind paired
 * with the wrong payload fails with ClassCastException. Many branches build message objects
 * through builders and call makeMutable before every write. Case 1 creates a kind 0 instance to
 * update the backup store, and case 17 creates kind 16 instances to turn each list element into a
 * flair item.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class SwitchingFunction implements Function2 {
    /**
     * Selects the branch in apply. There is no case 11, so kind 11, kinds above 19 and negative
     * kinds all fall to the default branch, which expects a SearchDataSource payload and a
     * MetaRecord argument.
     */
    private final int kind;
    /**
     * Context for the chosen kind. Every constructor sets it once together with kind, and apply
     * casts it back to a concrete type per branch.
     */
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        // i is the shared loop index for the list-walking cases. obj2 starts as null so that
        // branches meeting a missing input return null.
        int i = 0;
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                // Case 0 rebuilds a backup state from a restored root: version set to 1, every
                // restored entry appended with restored cleared, and account data copied over when
                // present. A null state yields null.
                BackupRootProto backupRoot = (BackupRootProto) this.payload;
                BackupState backupState = (BackupState) obj;
                if (backupState != null) {
                    // The result of dynamicMethod(5) is cast to a builder, and mergeFrom loads the
                    // current state into it.
                    MessageBuilder stateBuilder = (MessageBuilder) backupState.dynamicMethod(5);
                    stateBuilder.mergeFrom(backupState);
                    // Reset the builder to a fresh mutable instance before filling it in.
                    if (stateBuilder.defaultInstance.isMutable()) {
                        throw new IllegalArgumentException("Default instance must be immutable.");
                    }
                    // Replacing message after mergeFrom discards everything merged from the old
                    // state. The built result therefore holds only what this case adds below.
                    stateBuilder.message = stateBuilder.newMutableInstance();
                    if (!stateBuilder.message.isMutable()) {
                        stateBuilder.makeMutable();
                    }
                    BackupState mutableState = (BackupState) stateBuilder.message;
                    // Bit 1 of accountCount flags pendingCount as set. Bit 2 is added later, and
                    // only when account data is copied.
                    mutableState.accountCount |= 1;
                    mutableState.pendingCount = 1;
                    Iterator it = backupRoot.extras.iterator();
                    while (it.hasNext()) {
                        AccountDataProto backupEntryProto = (AccountDataProto) it.next();
                        MessageBuilder entryBuilder = (MessageBuilder) backupEntryProto.dynamicMethod(5);
                        entryBuilder.mergeFrom(backupEntryProto);
                        if (!entryBuilder.message.isMutable()) {
                            entryBuilder.makeMutable();
                        }
                        AccountDataProto mutableEntry = (AccountDataProto) entryBuilder.message;
                        // Bit 2 marks restored as set; clearing the flag without the bit would
                        // read back as unset rather than false.
                        mutableEntry.bitfield |= 2;
                        mutableEntry.restored = false;
                        // The state message is checked for mutability before every write through
                        // this builder, matching the pattern used before each field change here.
                        if (!stateBuilder.message.isMutable()) {
                            stateBuilder.makeMutable();
                        }
                        BackupState stateForEntry = (BackupState) stateBuilder.message;
                        AccountDataProto builtEntry = (AccountDataProto) entryBuilder.build();
                        stateForEntry.makeEntriesImmutable();
                        stateForEntry.entries.add(builtEntry);
                    }
                    // Bit 4 of the root marks accountData as present. A flagged but null field
                    // falls back to the default instance before it is copied.
                    if ((backupRoot.bitfield & 4) != 0) {
                        AccountRecordProto accountRecordProto = backupRoot.accountData;
                        if (accountRecordProto == null) {
                            accountRecordProto = AccountRecordProto.DEFAULT_INSTANCE;
                        }
                        if (!stateBuilder.message.isMutable()) {
                            stateBuilder.makeMutable();
                        }
                        BackupState stateWithAccount = (BackupState) stateBuilder.message;
                        stateWithAccount.accountInfo = accountRecordProto;
                        stateWithAccount.accountCount |= 2;
                    }
                    // With a null input state no builder is created, and obj2 stays null.
                    obj2 = (BackupState) stateBuilder.build();
                }
                return obj2;
            case 1:
                // Case 1 applies a restored root only when bit 1 is set and version equals 1, and
                // it always returns null. For example, a root with version 2, or with bit 1 clear,
                // is ignored entirely.
                BackupRootProto backupRoot2 = (BackupRootProto) obj;
                if (!(backupRoot2 == null || (backupRoot2.bitfield & 1) == 0 || backupRoot2.version != 1)) {
                    // Settings are written only when bit 2 marks them present. Each preference is
                    // written only if its own bit is set (1 for enabled, 2 for wifiOnly), so an
                    // absent field leaves the stored value untouched.
                    if ((backupRoot2.bitfield & 2) != 0) {
                        BackupSettingsProto backupSettingsProto = backupRoot2.settings;
                        if (backupSettingsProto == null) {
                            backupSettingsProto = BackupSettingsProto.DEFAULT_INSTANCE;
                        }
                        Context context = (Context) this.payload;
                        SharedPreferences.Editor edit = PreferenceStore.getDefaultSharedPreferences(context).edit();
                        if ((backupSettingsProto.bitfield & 1) != 0) {
                            edit.putBoolean("com.google.android.apps.plus.customtabs.settings.user_enabled_key", backupSettingsProto.enabled);
                        }
                        if ((backupSettingsProto.bitfield & 2) != 0) {
                            edit.putBoolean("com.google.android.libraries.social.media.settings.MediaSettings.low_bandwidth_key", backupSettingsProto.wifiOnly);
                        }
                        // apply() on a SharedPreferences editor commits both puts together,
                        // writing to disk asynchronously.
                        edit.apply();
                    }
                    // Restored account entries are merged into the backup data store. A kind 0
                    // function built over this same root does the merge, wrapped for tracing.
                    if (backupRoot2.extras.size() > 0) {
                        PlusBackupEntryPoint plusBackupEntryPoint = PlusBackupManagerUtil.getPlusBackupEntryPoint((Context) this.payload);
                        // If no entry point is found for the payload context, the entries are
                        // skipped without logging.
                        if (plusBackupEntryPoint != null) {
                            ListenableFuture future = plusBackupEntryPoint.getBackupDataStore().update(TraceWrappers.wrapFunction(new SwitchingFunction(backupRoot2, 0)), DirectExecutor.INSTANCE);
                            // A kind 0 callback logs the outcome. It runs on the direct executor
                            // when the future completes.
                            FutureUtils2.addCallback(future, TraceWrappers.wrapCallback(new SwitchingCallback(0)), DirectExecutor.INSTANCE);
                            try {
                                // get() blocks until the store update finishes, so this function
                                // returns only after the write. A failure is logged here and also
                                // by the callback.
                                future.get();
                            } catch (InterruptedException | ExecutionException e) {
                                Utils.logWithCause(PlusBackupManagerUtil.logger.atWarning(), "Write account restore file failed.", "com/google/android/apps/plus/backup/PlusBackupManager", "restoreDataV1", '\u0195', "PlusBackupManager.java", e);
                            }
                        }
                    }
                }
                return null;
            case 2:
                // Case 2 removes from the backup state the first entry whose account record
                // matches the reader. A null state becomes the default instance.
                AccountDataReader accountDataReader = (AccountDataReader) this.payload;
                BackupState backupState2 = (BackupState) obj;
                if (backupState2 == null) {
                    obj2 = BackupState.DEFAULT_INSTANCE;
                } else {
                    MessageBuilder builder4 = (MessageBuilder) backupState2.dynamicMethod(5);
                    builder4.mergeFrom(backupState2);
                    int entryCount = ((BackupState) builder4.message).entries.size();
                    // Only one entry is removed, because the loop breaks after the first removal.
                    // For example, with entries [A, B, C] where A and C match, only A goes.
                    while (i < entryCount) {
                        AccountRecordProto accountRecordProto2 = ((AccountDataProto) ((BackupState) builder4.message).entries.get(i)).settings;
                        // An entry with no settings is compared as the default account record.
                        if (accountRecordProto2 == null) {
                            accountRecordProto2 = AccountRecordProto.DEFAULT_INSTANCE;
                        }
                        if (!PlusBackupManagerUtil.accountMatches(accountDataReader, accountRecordProto2)) {
                            i++;
                            continue;
                        }
                        if (!builder4.message.isMutable()) {
                            builder4.makeMutable();
                        }
                        BackupState stateToPrune = (BackupState) builder4.message;
                        stateToPrune.makeEntriesImmutable();
                        stateToPrune.entries.remove(i);
                        break;
                    }
                    // When nothing matches, the merged state is built again with its entries
                    // unchanged.
                    obj2 = (BackupState) builder4.build();
                }
                return obj2;
            case 3:
                // Case 3 hands the holder's settings to the provider and returns that same
                // settings object. Missing settings are replaced by the default instance first.
                CircleOptionsProvider circleOptionsProvider = (CircleOptionsProvider) this.payload;
                SettingsMessage3 settingsMessage3 = ((RefHolderMessage) obj).settings;
                if (settingsMessage3 == null) {
                    settingsMessage3 = SettingsMessage3.DEFAULT_INSTANCE;
                }
                circleOptionsProvider.applyChange(settingsMessage3);
                return settingsMessage3;
            case 4:
                // Case 4 takes a Boolean result flag, warns when it is false, and returns the
                // payload mixin either way. A null Boolean throws when unboxed.
                UpdateFollowStateMixin updateFollowStateMixin = (UpdateFollowStateMixin) this.payload;
                if (!((Boolean) obj).booleanValue()) {
                    LogBuilder logBuilder = UpdateFollowStateMixin.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin", "lambda$onProcessUpdateFollowStateResponse$5", 559, "UpdateFollowStateMixin.java");
                    logBuilder.log("One or more cacheable data could not be updated.");
                }
                return updateFollowStateMixin;
            case 5:
                // Case 5 grants consent only when forStateNumber returns 3. A null response does
                // nothing, and the case always returns null.
                StateResponse stateResponse = (StateResponse) obj;
                if (stateResponse != null) {
                    int stateValue = Utils.forStateNumber(stateResponse.state);
                    if (stateValue != 0 && stateValue == 3) {
                        ((UpdateFollowStateMixin) this.payload).noticeFactory.grantConsent();
                    }
                }
                return null;
            case 6:
                // Case 6 grants consent for any non-null acknowledgement and returns null.
                if (((ProtoEmptyAck) obj) != null) {
                    ((UpdateFollowStateMixin) this.payload).noticeFactory.grantConsent();
                }
                return null;
            case 7:
                // Case 7 turns each owner setting's config into a preview card, in list order. The
                // result is titled with the request name. A missing owner collection falls back to
                // the default collection.
                SearchDataSource searchDataSource = (SearchDataSource) this.payload;
                ItemRequest itemRequest = (ItemRequest) obj;
                OwnerCollection ownerCollection = itemRequest.owner;
                if (ownerCollection == null) {
                    ownerCollection = OwnerCollection.defaultInstance;
                }
                List list = ownerCollection.values;
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                while (i < size2) {
                    Config3 config3 = ((OwnerSettings) list.get(i)).config;
                    // A setting without a config is converted as the default config rather than
                    // skipped, so card count equals setting count.
                    if (config3 == null) {
                        config3 = Config3.DEFAULT_INSTANCE;
                    }
                    CollexionPreviewCardBuilder collexionPreviewCardBuilder = (CollexionPreviewCardBuilder) searchDataSource.converter;
                    arrayList.add(collexionPreviewCardBuilder.buildPreviewCard(config3));
                    i++;
                }
                return CardListResult.create(itemRequest.name, "", arrayList);
            // Kinds 8 and 9 only cast their Boolean argument and return the stored payload
            // unchanged. A non-Boolean argument fails the cast.
            case 8:
                Boolean flag8 = (Boolean) obj;
                return this.payload;
            case 9:
                Boolean flag9 = (Boolean) obj;
                return this.payload;
            case 10:
                // Case 10 builds one page request per signed token, in order, and returns them as
                // a card list with empty title fields. A null input gives null.
                ProtoStreamSource protoStreamSource = (ProtoStreamSource) this.payload;
                ItemListMessage2 itemListMessage2 = (ItemListMessage2) obj;
                if (itemListMessage2 != null) {
                    List list2 = itemListMessage2.items;
                    int size3 = list2.size();
                    ArrayList arrayList2 = new ArrayList(size3);
                    while (i < size3) {
                        SignedToken signedToken = (SignedToken) list2.get(i);
                        PageRequestBuilder requestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.toBuilder();
                        String str = (String) protoStreamSource.secondary;
                        String str2 = signedToken.key;
                        // The title joins the source's secondary string and the token key with a
                        // colon. For example, secondary "s1" and key "k9" give "s1:k9".
                        String sb2 = str + ":" + str2;
                        if (!requestBuilder.message.isMutable()) {
                            requestBuilder.makeMutable();
                        }
                        PageRequest pageRequest = (PageRequest) requestBuilder.message;
                        // Bit 1 of flags marks the title as set and bit 2 marks the span as set.
                        // Each bit is raised next to the field it guards.
                        pageRequest.flags |= 1;
                        pageRequest.title = sb2;
                        CardType cardType = CardType.PLUS_COMMENT_ACTIVITIES_CARD;
                        if (!requestBuilder.message.isMutable()) {
                            requestBuilder.makeMutable();
                        }
                        PageRequest pageRequest2 = (PageRequest) requestBuilder.message;
                        pageRequest2.span = cardType.number;
                        pageRequest2.flags |= 2;
                        Descriptor descriptor = PlusOneInfo.plusOneExtension;
                        MessageBuilder builder6 = PlusOneInfo.defaultInstance.toBuilder();
                        if (!builder6.message.isMutable()) {
                            builder6.makeMutable();
                        }
                        PlusOneInfo plusOneInfo = (PlusOneInfo) builder6.message;
                        plusOneInfo.author = signedToken;
                        plusOneInfo.bitField0 |= 1;
                        // The token travels as a PlusOneInfo extension on the request, keyed by
                        // plusOneExtension. The extension is built before the request itself is
                        // built.
                        requestBuilder.setExtension(descriptor, (PlusOneInfo) builder6.build());
                        arrayList2.add((PageRequest) requestBuilder.build());
                        i++;
                    }
                    obj2 = CardListResult.create("", "", arrayList2);
                }
                return obj2;
            case 12:
                // Case 12 uses the message's container only when bit 16 or bit 32 of size is set.
                // With neither bit set, the default container is shown instead.
                StyleMessage styleMessage = (StyleMessage) obj;
                if ((styleMessage.size & 16) != 0 || (styleMessage.size & 32) != 0) {
                    ProtoContainerRecord protoContainerRecord = styleMessage.payload;
                    if (protoContainerRecord == null) {
                        protoContainerRecord = ProtoContainerRecord.DEFAULT_INSTANCE;
                    }
                    // A card item is prepended only when the payload is null. With a non-null
                    // payload, the container is passed on as received.
                    if (this.payload == null) {
                        PageRequest pageRequest3 = styleMessage.style;
                        if (pageRequest3 == null) {
                            pageRequest3 = PageRequest.defaultInstance;
                        }
                        MessageBuilder builder7 = (MessageBuilder) protoContainerRecord.dynamicMethod(5);
                        builder7.mergeFrom(protoContainerRecord);
                        MessageBuilder2 itemBuilder = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.toBuilder();
                        ItemType itemType = ItemType.CARD;
                        if (!itemBuilder.message.isMutable()) {
                            itemBuilder.makeMutable();
                        }
                        ProtoDetailRecord protoDetailRecord = (ProtoDetailRecord) itemBuilder.message;
                        // level holds the CARD item type number, flagged by bit 1. The summary
                        // reuses the page request title, flagged by bit 2.
                        protoDetailRecord.level = itemType.number;
                        protoDetailRecord.bitField0 |= 1;
                        String str3 = pageRequest3.title;
                        if (!itemBuilder.message.isMutable()) {
                            itemBuilder.makeMutable();
                        }
                        ProtoDetailRecord protoDetailRecord2 = (ProtoDetailRecord) itemBuilder.message;
                        protoDetailRecord2.bitField0 |= 2;
                        protoDetailRecord2.summary = str3;
                        itemBuilder.setExtension(CardExtensions.cardExtension, pageRequest3);
                        if (!builder7.message.isMutable()) {
                            builder7.makeMutable();
                        }
                        ProtoContainerRecord protoContainerRecord2 = (ProtoContainerRecord) builder7.message;
                        ProtoDetailRecord protoDetailRecord3 = (ProtoDetailRecord) itemBuilder.build();
                        protoContainerRecord2.ensureCollectionMutable();
                        // Inserting at index 0 puts the new card before all of the container's
                        // existing items.
                        protoContainerRecord2.items.add(0, protoDetailRecord3);
                        protoContainerRecord = (ProtoContainerRecord) builder7.build();
                    }
                    return ShareDialogPeer.fromCardList(protoContainerRecord);
                }
                return ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE);
            case 13:
                // Case 13 reads the layout extension from the response's card and returns that
                // card. A null response or a null card gives null.
                LightBoxController lightBoxController = (LightBoxController) this.payload;
                CardResponse cardWrapper2 = (CardResponse) obj;
                if (cardWrapper2 != null) {
                    PageRequest card2 = cardWrapper2.getCard();
                    if (card2 != null) {
                        AbstractProto extendable2 = cardWrapper2.getCard();
                        Descriptor descriptor4 = LayoutMessage2.extension;
                        extendable2.ensureExtension(descriptor4);
                        // An absent extension falls back to the descriptor's default instance. A
                        // present value is passed to setValue before the cast.
                        Object field2 = extendable2.extensions.getField(descriptor4.key);
                        if (field2 == null) {
                            field2 = descriptor4.defaultInstance;
                        } else {
                            descriptor4.setValue(field2);
                        }
                        LayoutMessage2 layoutMessage = (LayoutMessage2) field2;
                        if (layoutMessage != null) {
                            if ((layoutMessage.flags & 1) != 0) {
                                ContentRequest contentRequest = layoutMessage.margin;
                                if (contentRequest == null) {
                                    contentRequest = ContentRequest.defaultInstance;
                                }
                                ThumbnailSpec thumbnailSpec = contentRequest.source;
                                if (thumbnailSpec == null) {
                                    thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
                                }
                                Context context3 = lightBoxController.host.getContext();
                                Preferences2 imageInfoProto = thumbnailSpec.size;
                                if (imageInfoProto == null) {
                                    imageInfoProto = Preferences2.DEFAULT_INSTANCE;
                                }
                                // The image comes from the title of the thumbnail's size record,
                                // and the view is then fitted to the same thumbnail spec.
                                lightBoxController.mediaView.setMediaRef(BannerPhoto.create(context3, imageInfoProto.title, 1));
                                lightBoxController.fitMediaView(thumbnailSpec);
                            }
                            // The card is returned even when bit 1 is clear. Only the media update
                            // is skipped.
                            obj2 = card2;
                        }
                    }
                }
                return obj2;
            case 14:
                // Case 14 converts cached bytes into a membership id list. If no cached value is
                // present, it returns an empty immutable list.
                CircleMembershipsService circleMembershipsService = (CircleMembershipsService) this.payload;
                Optional2 optional = (Optional2) obj;
                List memberships;
                if (!optional.isPresent()) {
                    memberships = ImmutableList.of();
                } else {
                    memberships = circleMembershipsService.idListConverter.convert(((CacheableData) optional.get()).bytes);
                }
                return memberships;
            case 15:
                // Case 15 writes names from the map into the loader's cluster results in place and
                // returns that same list.
                FindPeopleLoader findPeopleLoader = (FindPeopleLoader) this.payload;
                Map map = (Map) obj;
                FindPeopleLoader.applyPersonNames(findPeopleLoader.clusterResults, map);
                return findPeopleLoader.clusterResults;
            case 16:
                // Case 16 builds one flair item from a flag message. Case 17 uses it as the
                // per-element transform.
                return ((ResourceStyler) this.payload).buildFlairItem((FlagMessage) obj);
            case 17:
                // Case 17 builds a flat list of up to three sections, ordered center, left, right.
                // Each section is a header string card followed by its items, and an empty section
                // is left out with no header.
                FlairItemsFetcher flairItemsFetcher = (FlairItemsFetcher) this.payload;
                RangeMessage2 range = ((RangeQuery) obj).range;
                if (range == null) {
                    range = RangeMessage2.defaultInstance;
                }
                ArrayList arrayList3 = new ArrayList();
                if (range.center.size() > 0) {
                    arrayList3.add(flairItemsFetcher.flairRepository.buildStyledStringCard(flairItemsFetcher.context.getString(2132019029)));
                    arrayList3.addAll(CollectionUtils.transform(range.center, new SwitchingFunction(flairItemsFetcher.flairRepository, 16)));
                }
                if (range.left.size() > 0) {
                    arrayList3.add(flairItemsFetcher.flairRepository.buildStyledStringCard(flairItemsFetcher.context.getString(2132019032)));
                    arrayList3.addAll(CollectionUtils.transform(range.left, new SwitchingFunction(flairItemsFetcher.flairRepository, 16)));
                }
                if (range.right.size() > 0) {
                    SelectionMode selectionMode = SelectionMode.forNumber(range.height);
                    // The right section's header depends on the selection mode. NONE gets one
                    // string, and any other mode gets the second. A number forNumber cannot map
                    // counts as UNKNOWN.
                    arrayList3.add(flairItemsFetcher.flairRepository.buildStyledStringCard(flairItemsFetcher.context.getString((selectionMode == null ? SelectionMode.UNKNOWN : selectionMode) == SelectionMode.NONE ? 2132019031 : 2132019030)));
                    arrayList3.addAll(CollectionUtils.transform(range.right, new SwitchingFunction(flairItemsFetcher.flairRepository, 16)));
                }
                return CardListResult.create("", "", arrayList3);
            case 18:
                // Case 18 stores the pager state's gaiaId on the peer's target and returns it. A
                // null state uses the default instance.
                PeerCallbacks peerCallbacks = (PeerCallbacks) this.payload;
                PagerState pagerState = (PagerState) obj;
                if (pagerState == null) {
                    pagerState = PagerState.defaultInstance;
                }
                ProfileVanityTransitionalPeer profileFragmentHost = (ProfileVanityTransitionalPeer) peerCallbacks.target;
                String str4 = pagerState.gaiaId;
                profileFragmentHost.gaiaId = str4;
                return str4;
            case 19:
                // Case 19 maps each item to a card and drops null cards. It returns an empty page
                // when the input is null or no card remains.
                AutocompleteStreamProvider autocompleteStreamProvider = (AutocompleteStreamProvider) this.payload;
                AutocompleteResult itemsMessage = (AutocompleteResult) obj;
                if (itemsMessage == null) {
                    return AutocompleteStreamProvider.createEmptyPage("");
                }
                List cards = CollectionUtils.toList(IterableUtils.filter(IterableUtils.transform(itemsMessage.items, new AutocompleteCardMapper(autocompleteStreamProvider)), Predicates2.NOT_NULL));
                if (cards.isEmpty()) {
                    return AutocompleteStreamProvider.createEmptyPage("");
                }
                return CardListResult.create("", "", cards);
            default:
                // The default branch serves kind 11, kinds above 19 and negative kinds. It
                // converts each creator in order and titles the list with the record's title.
                SearchDataSource searchDataSource2 = (SearchDataSource) this.payload;
                MetaRecord metaRecord = (MetaRecord) obj;
                List creators = metaRecord.creators;
                ArrayList arrayList4 = new ArrayList(creators.size());
                int size4 = creators.size();
                while (i < size4) {
                    SquareAudioState audioState = (SquareAudioState) creators.get(i);
                    arrayList4.add(((SquareResultsConverter) searchDataSource2.converter).convert(audioState));
                    i++;
                }
                return CardListResult.create(metaRecord.title, "", arrayList4);
        }
    }

    /**
     * Every constructor stores just kind and payload. The parameter type selects no behaviour,
     * which comes from kind alone.
     */
    public SwitchingFunction(Context context, int kind) {
        this.kind = kind;
        this.payload = context;
    }

    /**
     * Case 1 uses this with kind 0, so the root it restores becomes the payload read by case 0.
     */
    public SwitchingFunction(BackupRootProto backupRootProto, int kind) {
        this.kind = kind;
        this.payload = backupRootProto;
    }

    public SwitchingFunction(CircleOptionsProvider circleOptionsProvider, int kind) {
        this.kind = kind;
        this.payload = circleOptionsProvider;
    }

    public SwitchingFunction(UpdateFollowStateMixin updateFollowStateMixin, int kind) {
        this.kind = kind;
        this.payload = updateFollowStateMixin;
    }

    public SwitchingFunction(LightBoxController lightBoxController, int kind) {
        this.kind = kind;
        this.payload = lightBoxController;
    }

    public SwitchingFunction(CircleMembershipsService circleMembershipsService, int kind) {
        this.kind = kind;
        this.payload = circleMembershipsService;
    }

    public SwitchingFunction(FindPeopleLoader findPeopleLoader, int kind) {
        this.kind = kind;
        this.payload = findPeopleLoader;
    }

    public SwitchingFunction(ResourceStyler resourceStyler, int kind) {
        this.kind = kind;
        this.payload = resourceStyler;
    }

    public SwitchingFunction(FlairItemsFetcher flairItemsFetcher, int kind) {
        this.kind = kind;
        this.payload = flairItemsFetcher;
    }

    public SwitchingFunction(PeerCallbacks peerCallbacks, int kind) {
        this.kind = kind;
        this.payload = peerCallbacks;
    }

    public SwitchingFunction(AutocompleteStreamProvider autocompleteStreamProvider, int kind) {
        this.kind = kind;
        this.payload = autocompleteStreamProvider;
    }

    public SwitchingFunction(ProtoStreamSource protoStreamSource, int kind) {
        this.kind = kind;
        this.payload = protoStreamSource;
    }

    public SwitchingFunction(SearchDataSource searchDataSource, int kind) {
        this.kind = kind;
        this.payload = searchDataSource;
    }

    public SwitchingFunction(AccountDataReader accountDataReader, int kind) {
        this.kind = kind;
        this.payload = accountDataReader;
    }

    /**
     * A String payload suits kinds 8 and 9, which return it unchanged, and case 12, where only a
     * null payload adds the extra card.
     */
    public SwitchingFunction(String str, int kind) {
        this.kind = kind;
        this.payload = str;
    }

    public SwitchingFunction(ProtoStatusRecord protoStatusRecord, int kind) {
        this.kind = kind;
        this.payload = protoStatusRecord;
    }

    public SwitchingFunction(ProtoPayload protoPayload, int kind) {
        this.kind = kind;
        this.payload = protoPayload;
    }

    /** Kind 9: hands on the moderation answer once the cards it names are loaded. */
    public SwitchingFunction(RejectResponse rejectResponse, int kind) {
        // The fields are assigned in the reverse order of the other constructors, which changes
        // nothing, since both are final and set once.
        this.payload = rejectResponse;
        this.kind = kind;
    }

    public SwitchingFunction(TaggedRankMessage taggedRankMessage, int kind) {
        this.kind = kind;
        this.payload = taggedRankMessage;
    }
}
