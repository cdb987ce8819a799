/*
 * Builds one profile header card as a nested message tree and returns it in an already completed
 * future. HeaderCardProvider.apply starts the same ViewHolder lookups as futures and hands call a
 * HeaderCardBuilder holding itself and the data helper. call reads each lookup result and fills
 * builders for the content request, header action, primary and fallback actions, detail and
 * setting rows, and optional notice and query rows. It then places them into one layout that is
 * attached to a page request. The provider's accountId, isCurrentAccount flag, context and
 * cardHelper steer every branch.
 */
package unnamed;

import j$.util.function.Predicate;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class HeaderCardBuilder implements FutureSource {
    /**
     * Supplies the account id and name, the current-account flag, the context for strings, the
     * config for every lookup and the card helper used by call.
     */
    public final HeaderCardProvider provider;
    /**
     * Data helper passed, together with provider.config, to each ViewHolder getter in call.
     */
    public final NetworkConnectivityHelper data;

    public HeaderCardBuilder(HeaderCardProvider provider, NetworkConnectivityHelper helper) {
        this.provider = provider;
        this.data = helper;
    }

    /**
     * Scheduled by the provider through whenAllSucceed(...).callAsync over futures from these same
     * getters; each getUnchecked throws an unchecked exception if its lookup failed, which ends
     * call with that exception.
     */
    @Override
    public final ListenableFuture call() {
        HeaderCardProvider provider = this.provider;
        NetworkConnectivityHelper helper = this.data;
        PagerState pagerState = (PagerState) FutureUtils2.getUnchecked(ViewHolder.getPagerState(helper, provider.config));
        // A pager state with no pager falls back to the default settings, so the later reads of
        // tags and reportSettings start from a non-null object.
        ProfileSettings profileSettings = pagerState.pager == null ? ProfileSettings.DEFAULT_INSTANCE : pagerState.pager;
        PageParser pageIdentity = (PageParser) FutureUtils2.getUnchecked(ViewHolder.getPageIdentity(helper, provider.config));
        String profileId = pageIdentity.id;
        ContactParser pageTitle = (ContactParser) FutureUtils2.getUnchecked(ViewHolder.getPageTitle(helper, provider.config));
        String titleText = pageTitle.title;
        // Only a ProfileRequestException from the style lookup is caught and mapped through the
        // null fallback, so styleMessage may be null here, while any other failure still throws.
        StyleMessage styleMessage = (StyleMessage) FutureUtils2.getUnchecked(Futures2.catching(ViewHolder.getStyleMessage(helper, provider.config), ProfileRequestException.class, Fallbacks.NULL_FALLBACK, DirectExecutor.INSTANCE));
        String styleLabel = "";
        // styleLabel stays empty unless the style message exists with bit 1 set in size, its
        // bounds (or the default bounds when unset) have bit 8 set in bitField0, and the height is
        // above zero; only then is the bounds label copied. Whether it is empty later sets the
        // last argument of buildRequest.
        if (styleMessage != null && (styleMessage.size & 1) != 0 && ((styleMessage.bounds == null ? BoundsMessage.defaultInstance : styleMessage.bounds).bitField0 & 8) != 0 && (styleMessage.bounds == null ? BoundsMessage.defaultInstance : styleMessage.bounds).height > 0) {
            styleLabel = (styleMessage.bounds == null ? BoundsMessage.defaultInstance : styleMessage.bounds).label;
        }
        CursorPage cursorPage = (CursorPage) FutureUtils2.getUnchecked(ViewHolder.getCursorPage(helper, provider.config));
        String cursor = cursorPage.cursor;
        MediaParser enabledFlag = (MediaParser) FutureUtils2.getUnchecked(ViewHolder.getEnabledFlag(helper, provider.config));
        boolean noticeEnabled = enabledFlag.enabled;
        AlbumParser imageHolder = (AlbumParser) FutureUtils2.getUnchecked(ViewHolder.getImageHolder(helper, provider.config));
        String imageUrl = imageHolder.url;
        SearchQuery searchQuery = (SearchQuery) FutureUtils2.getUnchecked(ViewHolder.getSearchQuery(helper, provider.config));
        String query = searchQuery.query;
        EventParser uriFlag = (EventParser) FutureUtils2.getUnchecked(ViewHolder.getUriFlag(helper, provider.config));
        boolean uriEnabled = uriFlag.enabled;
        CircleParser kindHolder = (CircleParser) FutureUtils2.getUnchecked(ViewHolder.getKindHolder(helper, provider.config));
        int kind = Utils.parseNumber(kindHolder.value);
        // A parsed kind of 0 is treated as 1, so the decrement below gives 0 and the default
        // branch.
        if (kind == 0) {
            kind = 1;
        }
        BlockReason defaultReason = BlockReason.UNKNOWN;
        // Maps the stored kind onto the count pair's type number.
        int countType;
        // Worked example: kind 3 decrements to 2 and gives countType 2; kind 2 gives 1 and
        // countType 3; kind 4 gives 3 and countType 4; kind 1 and any other value fall to
        // countType 1.
        switch (--kind) {
            case 1:
                countType = 3;
                break;
            case 2:
                countType = 2;
                break;
            case 3:
                countType = 4;
                break;
            default:
                countType = 1;
                break;
        }
        MessageBuilder countPairBuilder = CountPair.DEFAULT_INSTANCE.createBuilder();
        // Every write below follows the same builder rule: if the builder's instance is not
        // mutable, as it is after build() has handed it out, copyOnWrite copies it first, so
        // already built messages are not changed.
        if (!countPairBuilder.instance.isMutable()) {
            countPairBuilder.copyOnWrite();
        }
        CountPair countPair = (CountPair) countPairBuilder.instance;
        // The pair stores countType minus one, together with presence bit 1, so countType 1 is
        // written as 0 and countType 4 as 3.
        countPair.second = countType - 1;
        countPair.first |= 1;
        CountPair builtCountPair = (CountPair) countPairBuilder.build();
        CommentParser labelHolder = (CommentParser) FutureUtils2.getUnchecked(ViewHolder.getLabelHolder(helper, provider.config));
        String label = labelHolder.label;
        ProtoMessageWithFlag protoMessageWithFlag = (ProtoMessageWithFlag) FutureUtils2.getUnchecked(ViewHolder.getFlagMessage(helper, provider.config));
        boolean titleFlag = protoMessageWithFlag.enabled;
        SettingsState reportSettings = profileSettings.reportSettings;
        if (reportSettings == null) {
            reportSettings = SettingsState.DEFAULT_INSTANCE;
        }
        // True when the report settings list, wrapped in a ConvertingList, holds
        // BlockReason.BLOCK; for other accounts it chooses the primary action, and it is always
        // passed to buildPreference.
        boolean contains = new ConvertingList(reportSettings.name, SettingsState.EMPTY_ITEMS).contains(BlockReason.BLOCK);
        MessageBuilder2 requestBuilder = (MessageBuilder2) ContentRequest.defaultInstance.createBuilder();
        String accountId = provider.accountId;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ContentRequest requestWithQuery = (ContentRequest) requestBuilder.instance;
        // The message setters here reject null, so a missing account id ends call with a
        // NullPointerException before the request is built.
        if (accountId == null) {
            throw new NullPointerException();
        }
        // Each request field is written with its presence bit: 4 for query, 0x10 for the entity
        // type number in offset, 2 for filter and 1 for source.
        requestWithQuery.bitField0 |= 4;
        requestWithQuery.query = accountId;
        EntityType entityType = EntityType.USER_ENTITY;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ContentRequest requestWithType = (ContentRequest) requestBuilder.instance;
        requestWithType.offset = entityType.number;
        requestWithType.bitField0 |= 0x10;
        // profileId comes from the page identity lookup; if toTextValue returns null for it, the
        // filter check throws.
        TextValue2 profileIdText = Utils.toTextValue(profileId);
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ContentRequest requestWithFilter = (ContentRequest) requestBuilder.instance;
        if (profileIdText == null) {
            throw new NullPointerException();
        }
        requestWithFilter.filter = profileIdText;
        requestWithFilter.bitField0 |= 2;
        String sourceAccountId = provider.accountId;
        MessageBuilder sourcePrefsBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
        if (!sourcePrefsBuilder.instance.isMutable()) {
            sourcePrefsBuilder.copyOnWrite();
        }
        Preferences2 sourcePrefs = (Preferences2) sourcePrefsBuilder.instance;
        // The page title from the title lookup becomes the source title, and a resource string
        // becomes its summary, with presence bits 1 and 2.
        if (titleText == null) {
            throw new NullPointerException();
        }
        sourcePrefs.bitField0 |= 1;
        sourcePrefs.title = titleText;
        String string = provider.context.getString(R.string.feed_empty_summary);
        if (!sourcePrefsBuilder.instance.isMutable()) {
            sourcePrefsBuilder.copyOnWrite();
        }
        Preferences2 sourceSummary = (Preferences2) sourcePrefsBuilder.instance;
        if (string == null) {
            throw new NullPointerException();
        }
        sourceSummary.bitField0 |= 2;
        sourceSummary.summary = string;
        // The third argument is true only when the style check above kept a non-empty label.
        ThumbnailSpec postSource = ProfileHeaderPeer.buildRequest(sourceAccountId, (Preferences2) sourcePrefsBuilder.build(), !TextUtils.isEmpty(styleLabel));
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ContentRequest requestWithSource = (ContentRequest) requestBuilder.instance;
        if (postSource == null) {
            throw new NullPointerException();
        }
        requestWithSource.source = postSource;
        requestWithSource.bitField0 |= 1;
        // contentRequest is finished here and is later placed in the layout margin.
        ContentRequest contentRequest = (ContentRequest) requestBuilder.build();
        // holderBuilder gets the header action inside the account branch below, under a different
        // valueCase for each branch, and is built last as the layout bottom.
        MessageBuilder holderBuilder = ObjectHolderMessage.DEFAULT_INSTANCE.createBuilder();
        // The header action always has a resource title (flag 1), enabled true (flag 8) and a
        // HEADER_BUTTON icon in style 1 (flag 2); the account branch adds one extension before it
        // is built.
        MessageBuilder2 headerActionBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
        TextValue2 headerActionText = Utils.toTextValue(provider.context.getString(2132019458));
        if (!headerActionBuilder.instance.isMutable()) {
            headerActionBuilder.copyOnWrite();
        }
        DisplayOptions2 headerAction = (DisplayOptions2) headerActionBuilder.instance;
        if (headerActionText == null) {
            throw new NullPointerException();
        }
        headerAction.origin = headerActionText;
        headerAction.flags |= 1;
        if (!headerActionBuilder.instance.isMutable()) {
            headerActionBuilder.copyOnWrite();
        }
        DisplayOptions2 headerActionEnabled = (DisplayOptions2) headerActionBuilder.instance;
        headerActionEnabled.flags |= 8;
        headerActionEnabled.enabled = true;
        MessageBuilder2 headerIconBuilder = (MessageBuilder2) Icon.DEFAULT_INSTANCE.createBuilder();
        if (!headerIconBuilder.instance.isMutable()) {
            headerIconBuilder.copyOnWrite();
        }
        Icon headerIconStyle = (Icon) headerIconBuilder.instance;
        headerIconStyle.style = 1;
        headerIconStyle.bitField0 |= 2;
        int headerIconKind = IconKind.HEADER_BUTTON.number;
        if (!headerIconBuilder.instance.isMutable()) {
            headerIconBuilder.copyOnWrite();
        }
        Icon headerIcon = (Icon) headerIconBuilder.instance;
        headerIcon.bitField0 |= 1;
        headerIcon.kind = headerIconKind;
        if (!headerActionBuilder.instance.isMutable()) {
            headerActionBuilder.copyOnWrite();
        }
        DisplayOptions2 headerActionIcon = (DisplayOptions2) headerActionBuilder.instance;
        Icon builtHeaderIcon = (Icon) headerIconBuilder.build();
        if (builtHeaderIcon == null) {
            throw new NullPointerException();
        }
        headerActionIcon.icon = builtHeaderIcon;
        headerActionIcon.flags |= 2;
        // fallbackAction stays the default instance for the viewer's own profile; for other
        // profiles it is replaced by the tags, notice or block-reason action. It is passed to
        // buildPreference in every case.
        ManyTypeMessage fallbackAction = ManyTypeMessage.DEFAULT_INSTANCE;
        boolean isCurrentAccount = provider.isCurrentAccount;
        boolean detailEnabled = false;
        ManyTypeMessage primaryAction;
        // For the viewer's own profile the header action carries a URI extension and goes into
        // holder valueCase 2, and the primary action is a self button built the same way as the
        // header action.
        if (isCurrentAccount) {
            // uriEnabled chooses the section URI, which uses both account id and name, over the
            // plain profile URI, which uses only the name.
            Uri profileUri = uriEnabled ? SocialIntentHelper.getMyAccountProfileSectionUri(provider.accountId, provider.accountName) : SocialIntentHelper.getMyAccountProfileUri(provider.accountName);
            MessageBuilder uriBuilder = StringMessage2.DEFAULT_INSTANCE.createBuilder();
            String uri = profileUri.toString();
            if (!uriBuilder.instance.isMutable()) {
                uriBuilder.copyOnWrite();
            }
            StringMessage2 uriMessage = (StringMessage2) uriBuilder.instance;
            if (uri == null) {
                throw new NullPointerException();
            }
            uriMessage.bitField0 |= 1;
            uriMessage.text = uri;
            StringMessage2 builtUriMessage = (StringMessage2) uriBuilder.build();
            // The extension is set before build(), so the built header action placed in the holder
            // includes the URI.
            headerActionBuilder.setExtension(StringMessage2.DESCRIPTOR, builtUriMessage);
            if (!holderBuilder.instance.isMutable()) {
                holderBuilder.copyOnWrite();
            }
            ObjectHolderMessage holder = (ObjectHolderMessage) holderBuilder.instance;
            DisplayOptions2 headerActionItem = (DisplayOptions2) headerActionBuilder.build();
            if (headerActionItem == null) {
                throw new NullPointerException();
            }
            holder.value = headerActionItem;
            holder.valueCase = 2;
            MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder2 selfActionBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
            TextValue2 selfActionText = Utils.toTextValue(provider.context.getString(2132017467));
            if (!selfActionBuilder.instance.isMutable()) {
                selfActionBuilder.copyOnWrite();
            }
            DisplayOptions2 selfAction = (DisplayOptions2) selfActionBuilder.instance;
            if (selfActionText == null) {
                throw new NullPointerException();
            }
            selfAction.origin = selfActionText;
            selfAction.flags |= 1;
            MessageBuilder2 selfIconBuilder = (MessageBuilder2) Icon.DEFAULT_INSTANCE.createBuilder();
            if (!selfIconBuilder.instance.isMutable()) {
                selfIconBuilder.copyOnWrite();
            }
            Icon selfIconStyle = (Icon) selfIconBuilder.instance;
            selfIconStyle.style = 1;
            selfIconStyle.bitField0 |= 2;
            int selfIconKind = IconKind.SELF_BUTTON.number;
            if (!selfIconBuilder.instance.isMutable()) {
                selfIconBuilder.copyOnWrite();
            }
            Icon selfIcon = (Icon) selfIconBuilder.instance;
            selfIcon.bitField0 |= 1;
            selfIcon.kind = selfIconKind;
            if (!selfActionBuilder.instance.isMutable()) {
                selfActionBuilder.copyOnWrite();
            }
            DisplayOptions2 selfActionIcon = (DisplayOptions2) selfActionBuilder.instance;
            Icon builtSelfIcon = (Icon) selfIconBuilder.build();
            if (builtSelfIcon == null) {
                throw new NullPointerException();
            }
            selfActionIcon.icon = builtSelfIcon;
            selfActionIcon.flags |= 2;
            if (!actionBuilder.instance.isMutable()) {
                actionBuilder.copyOnWrite();
            }
            ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
            DisplayOptions2 selfActionItem = (DisplayOptions2) selfActionBuilder.build();
            if (selfActionItem == null) {
                throw new NullPointerException();
            }
            action.value = selfActionItem;
            // bitField0 is assigned rather than OR-ed and takes a different number in each branch
            // (1, 2, 3, 4, 6 or 7), recording which kind of value the action holds; the self
            // button uses 2.
            action.bitField0 = 2;
            primaryAction = (ManyTypeMessage) actionBuilder.build();
        } else {
            // For another person's profile the header action carries a ProfileReference with the
            // profile id and title and goes into holder valueCase 3.
            MessageBuilder referenceBuilder = ProfileReference.DEFAULT_INSTANCE.createBuilder();
            if (!referenceBuilder.instance.isMutable()) {
                referenceBuilder.copyOnWrite();
            }
            ProfileReference referenceWithId = (ProfileReference) referenceBuilder.instance;
            // A null profile id or title from the lookups throws here, since the reference setters
            // require both.
            if (profileId == null) {
                throw new NullPointerException();
            }
            referenceWithId.bitField0 |= 1;
            referenceWithId.profileId = profileId;
            if (!referenceBuilder.instance.isMutable()) {
                referenceBuilder.copyOnWrite();
            }
            ProfileReference referenceWithTitle = (ProfileReference) referenceBuilder.instance;
            if (titleText == null) {
                throw new NullPointerException();
            }
            referenceWithTitle.bitField0 |= 2;
            referenceWithTitle.title = titleText;
            ProfileReference reference = (ProfileReference) referenceBuilder.build();
            headerActionBuilder.setExtension(ProfileReference.DESCRIPTOR, reference);
            if (!holderBuilder.instance.isMutable()) {
                holderBuilder.copyOnWrite();
            }
            ObjectHolderMessage holder = (ObjectHolderMessage) holderBuilder.instance;
            DisplayOptions2 headerActionItem = (DisplayOptions2) headerActionBuilder.build();
            if (headerActionItem == null) {
                throw new NullPointerException();
            }
            holder.value = headerActionItem;
            holder.valueCase = 3;
            // Non-empty tags take priority: cardHelper turns them into one list item stored with
            // 4, and the block-reason lookup is skipped.
            List tags = profileSettings.tags;
            if (!tags.isEmpty()) {
                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                DisplayOptions2 tagsItem = provider.cardHelper.buildListItem(tags);
                if (!actionBuilder.instance.isMutable()) {
                    actionBuilder.copyOnWrite();
                }
                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                if (tagsItem == null) {
                    throw new NullPointerException();
                }
                action.value = tagsItem;
                action.bitField0 = 4;
                fallbackAction = (ManyTypeMessage) actionBuilder.build();
            } else {
                // Without tags, the report reasons are filtered to those equal to
                // BlockReason.BLOCK and copied into a list.
                ConvertingList reasons = new ConvertingList(reportSettings.name, SettingsState.EMPTY_ITEMS);
                BlockReason blockReason = BlockReason.BLOCK;
                Predicate isBlock = blockReason == null ? ObjectPredicates.IS_NULL : new EqualsPredicate(blockReason);
                List list = CollectionUtils.toList(IterableUtils.filter(reasons, new PredicateFilter(isBlock)));
                // With no matching reason, the fallback is a base item from cardHelper carrying a
                // non-urgent Notice with an unpublished Document3 and an empty TextBlock
                // extension, stored with 3.
                if (list.isEmpty()) {
                    MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                    MessageBuilder2 baseItemBuilder = provider.cardHelper.buildBaseItem();
                    Descriptor noticeExtension = Notice.DESCRIPTOR;
                    MessageBuilder noticeBuilder = Notice.DEFAULT_INSTANCE.createBuilder();
                    if (!noticeBuilder.instance.isMutable()) {
                        noticeBuilder.copyOnWrite();
                    }
                    Notice notice = (Notice) noticeBuilder.instance;
                    // priority is used as a presence mask: 2 marks the urgent value here, and 1 is
                    // added once the document is attached.
                    notice.priority |= 2;
                    notice.urgent = false;
                    MessageBuilder documentBuilder = Document3.DEFAULT_INSTANCE.createBuilder();
                    if (!documentBuilder.instance.isMutable()) {
                        documentBuilder.copyOnWrite();
                    }
                    Document3 document = (Document3) documentBuilder.instance;
                    document.revision |= 1;
                    document.published = false;
                    if (!noticeBuilder.instance.isMutable()) {
                        noticeBuilder.copyOnWrite();
                    }
                    Notice noticeWithDocument = (Notice) noticeBuilder.instance;
                    Document3 builtDocument = (Document3) documentBuilder.build();
                    if (builtDocument == null) {
                        throw new NullPointerException();
                    }
                    noticeWithDocument.document = builtDocument;
                    noticeWithDocument.priority |= 1;
                    // The notice is built only after its document is attached, so the extension
                    // carries both fields.
                    baseItemBuilder.setExtension(noticeExtension, (Notice) noticeBuilder.build());
                    baseItemBuilder.setExtension(TextBlock.descriptor, TextBlock.DEFAULT_INSTANCE);
                    DisplayOptions2 baseItem = (DisplayOptions2) baseItemBuilder.build();
                    if (!actionBuilder.instance.isMutable()) {
                        actionBuilder.copyOnWrite();
                    }
                    ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                    if (baseItem == null) {
                        throw new NullPointerException();
                    }
                    action.value = baseItem;
                    action.bitField0 = 3;
                    fallbackAction = (ManyTypeMessage) actionBuilder.build();
                } else {
                    // The ordinal of the first matching reason picks the fallback: 2 gives a bug
                    // feedback item stored with 7, 3 an edit-title request with a help URL built
                    // from a fixed topic stored with 3, 4 and 6 an unfollow request without a URL
                    // stored with 3, and any other ordinal the default display item stored with 1.
                    switch (((BlockReason) list.get(0)).ordinal()) {
                        case 2:
                            {
                                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                                ProfileHeaderPeer cardHelper = provider.cardHelper;
                                MessageBuilder2 noticeItemBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
                                TextValue2 noticeText = Utils.toTextValue(cardHelper.context.getString(R.string.bug_feedback));
                                if (!noticeItemBuilder.instance.isMutable()) {
                                    noticeItemBuilder.copyOnWrite();
                                }
                                DisplayOptions2 noticeItem = (DisplayOptions2) noticeItemBuilder.instance;
                                if (noticeText == null) {
                                    throw new NullPointerException();
                                }
                                noticeItem.origin = noticeText;
                                noticeItem.flags |= 1;
                                DisplayOptions2 builtNoticeItem = (DisplayOptions2) noticeItemBuilder.build();
                                if (!actionBuilder.instance.isMutable()) {
                                    actionBuilder.copyOnWrite();
                                }
                                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                                if (builtNoticeItem == null) {
                                    throw new NullPointerException();
                                }
                                action.value = builtNoticeItem;
                                action.bitField0 = 7;
                                fallbackAction = (ManyTypeMessage) actionBuilder.build();
                                break;
                            }
                        case 3:
                            {
                                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                                ProfileHeaderPeer cardHelper = provider.cardHelper;
                                DisplayOptions2 headerRequest = cardHelper.buildHeaderRequest(cardHelper.context.getString(R.string.edit_title), MediaHelper.getHelpUrl2(cardHelper.context, "wgcircle").toString());
                                if (!actionBuilder.instance.isMutable()) {
                                    actionBuilder.copyOnWrite();
                                }
                                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                                if (headerRequest == null) {
                                    throw new NullPointerException();
                                }
                                action.value = headerRequest;
                                action.bitField0 = 3;
                                fallbackAction = (ManyTypeMessage) actionBuilder.build();
                                break;
                            }
                        case 4:
                            {
                                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                                ProfileHeaderPeer cardHelper = provider.cardHelper;
                                DisplayOptions2 headerRequest = cardHelper.buildHeaderRequest(cardHelper.context.getString(R.string.tag_unfollow), null);
                                if (!actionBuilder.instance.isMutable()) {
                                    actionBuilder.copyOnWrite();
                                }
                                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                                if (headerRequest == null) {
                                    throw new NullPointerException();
                                }
                                action.value = headerRequest;
                                action.bitField0 = 3;
                                fallbackAction = (ManyTypeMessage) actionBuilder.build();
                                break;
                            }
                        case 6:
                            {
                                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                                ProfileHeaderPeer cardHelper = provider.cardHelper;
                                DisplayOptions2 headerRequest = cardHelper.buildHeaderRequest(cardHelper.context.getString(R.string.tag_unfollow), null);
                                if (!actionBuilder.instance.isMutable()) {
                                    actionBuilder.copyOnWrite();
                                }
                                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                                if (headerRequest == null) {
                                    throw new NullPointerException();
                                }
                                action.value = headerRequest;
                                action.bitField0 = 3;
                                fallbackAction = (ManyTypeMessage) actionBuilder.build();
                                break;
                            }
                        default:
                            {
                                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                                DisplayOptions2 emptyItem = DisplayOptions2.DEFAULT_INSTANCE;
                                if (!actionBuilder.instance.isMutable()) {
                                    actionBuilder.copyOnWrite();
                                }
                                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                                if (emptyItem == null) {
                                    throw new NullPointerException();
                                }
                                action.value = emptyItem;
                                action.bitField0 = 1;
                                fallbackAction = (ManyTypeMessage) actionBuilder.build();
                                break;
                            }
                    }
                }
            }
            // When BLOCK was found, the empty-state item stored with 6 becomes the primary action
            // and the fallback is kept only for buildPreference; otherwise the fallback itself is
            // primary.
            if (contains) {
                MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.createBuilder();
                DisplayOptions2 emptyState = ProfileHeaderPeer.buildEmptyState(provider.context);
                if (!actionBuilder.instance.isMutable()) {
                    actionBuilder.copyOnWrite();
                }
                ManyTypeMessage action = (ManyTypeMessage) actionBuilder.instance;
                if (emptyState == null) {
                    throw new NullPointerException();
                }
                action.value = emptyState;
                action.bitField0 = 6;
                primaryAction = (ManyTypeMessage) actionBuilder.build();
            } else {
                primaryAction = fallbackAction;
            }
        }
        MessageBuilder2 detailBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
        // The detail row is enabled only for another person's profile whose search query is empty;
        // the viewer's own profile or any non-empty query leaves it disabled.
        if (TextUtils.isEmpty(query) && !provider.isCurrentAccount) {
            detailEnabled = true;
        }
        if (!detailBuilder.instance.isMutable()) {
            detailBuilder.copyOnWrite();
        }
        DisplayOptions2 detailState = (DisplayOptions2) detailBuilder.instance;
        // The detail row uses the same flag bits as the header action: 8 for enabled, 1 for the
        // title text and 2 for the DETAIL_BUTTON icon.
        detailState.flags |= 8;
        detailState.enabled = detailEnabled;
        TextValue2 detailText = Utils.toTextValue(provider.context.getString(R.string.profile_post_ad_linkified));
        if (!detailBuilder.instance.isMutable()) {
            detailBuilder.copyOnWrite();
        }
        DisplayOptions2 detailTitle = (DisplayOptions2) detailBuilder.instance;
        if (detailText == null) {
            throw new NullPointerException();
        }
        detailTitle.origin = detailText;
        detailTitle.flags |= 1;
        MessageBuilder2 detailIconBuilder = (MessageBuilder2) Icon.DEFAULT_INSTANCE.createBuilder();
        if (!detailIconBuilder.instance.isMutable()) {
            detailIconBuilder.copyOnWrite();
        }
        Icon detailIconStyle = (Icon) detailIconBuilder.instance;
        detailIconStyle.style = 1;
        detailIconStyle.bitField0 |= 2;
        int detailIconKind = IconKind.DETAIL_BUTTON.number;
        if (!detailIconBuilder.instance.isMutable()) {
            detailIconBuilder.copyOnWrite();
        }
        Icon detailIcon = (Icon) detailIconBuilder.instance;
        detailIcon.bitField0 |= 1;
        detailIcon.kind = detailIconKind;
        if (!detailBuilder.instance.isMutable()) {
            detailBuilder.copyOnWrite();
        }
        DisplayOptions2 detailWithIcon = (DisplayOptions2) detailBuilder.instance;
        Icon builtDetailIcon = (Icon) detailIconBuilder.build();
        if (builtDetailIcon == null) {
            throw new NullPointerException();
        }
        detailWithIcon.icon = builtDetailIcon;
        detailWithIcon.flags |= 2;
        DisplayOptions2 detailItem = (DisplayOptions2) detailBuilder.build();
        // The label from the label lookup and the report title string form a pair, with presence
        // bits 1 and 2, that is attached to the always-enabled setting row.
        MessageBuilder labelPairBuilder = StringPairMessage2.DEFAULT_INSTANCE.createBuilder();
        if (!labelPairBuilder.instance.isMutable()) {
            labelPairBuilder.copyOnWrite();
        }
        StringPairMessage2 labelPairFirst = (StringPairMessage2) labelPairBuilder.instance;
        if (label == null) {
            throw new NullPointerException();
        }
        labelPairFirst.bitField0 |= 1;
        labelPairFirst.first = label;
        String string2 = provider.context.getString(R.string.report_title);
        if (!labelPairBuilder.instance.isMutable()) {
            labelPairBuilder.copyOnWrite();
        }
        StringPairMessage2 labelPairSecond = (StringPairMessage2) labelPairBuilder.instance;
        if (string2 == null) {
            throw new NullPointerException();
        }
        labelPairSecond.bitField0 |= 2;
        labelPairSecond.second = string2;
        StringPairMessage2 labelPair = (StringPairMessage2) labelPairBuilder.build();
        MessageBuilder2 settingBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
        if (!settingBuilder.instance.isMutable()) {
            settingBuilder.copyOnWrite();
        }
        DisplayOptions2 settingState = (DisplayOptions2) settingBuilder.instance;
        settingState.flags |= 8;
        settingState.enabled = true;
        TextValue2 settingText = Utils.toTextValue(provider.context.getString(R.string.post_setting));
        if (!settingBuilder.instance.isMutable()) {
            settingBuilder.copyOnWrite();
        }
        DisplayOptions2 settingTitle = (DisplayOptions2) settingBuilder.instance;
        if (settingText == null) {
            throw new NullPointerException();
        }
        settingTitle.origin = settingText;
        settingTitle.flags |= 1;
        // The extension is set before build(), so settingItem includes the label pair.
        settingBuilder.setExtension(StringPairMessage2.DESCRIPTOR, labelPair);
        DisplayOptions2 settingItem = (DisplayOptions2) settingBuilder.build();
        MessageBuilder2 layoutBuilder = (MessageBuilder2) LayoutMessage2.DEFAULT_INSTANCE.createBuilder();
        // The single background entry is an options message holding the int 1.
        MessageBuilder optionsBuilder = OptionalStringMessage.DEFAULT_INSTANCE.createBuilder();
        if (!optionsBuilder.instance.isMutable()) {
            optionsBuilder.copyOnWrite();
        }
        OptionalStringMessage optionalStringMessage = (OptionalStringMessage) optionsBuilder.instance;
        IntList intList = optionalStringMessage.options;
        // Lists of a default or built message cannot be changed, so a mutable copy replaces them
        // before adding; the background list below is handled the same way.
        if (!intList.isModifiable()) {
            optionalStringMessage.options = GeneratedMessage.mutableCopy(intList);
        }
        optionalStringMessage.options.addInt(1);
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithBackground = (LayoutMessage2) layoutBuilder.instance;
        OptionalStringMessage builtOptions = (OptionalStringMessage) optionsBuilder.build();
        if (builtOptions == null) {
            throw new NullPointerException();
        }
        ProtoList backgrounds = layoutWithBackground.background;
        if (!backgrounds.isModifiable()) {
            layoutWithBackground.background = GeneratedMessage.mutableCopy(backgrounds);
        }
        layoutWithBackground.background.add(builtOptions);
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithMargin = (LayoutMessage2) layoutBuilder.instance;
        // From here on each layout slot is written with its bit in flags: margin 1, padding 2,
        // gravity 4, width 8, anchor 32, start 64, end 128, top 256, bottom 512, center 1024 and
        // decoration 4096.
        if (contentRequest == null) {
            throw new NullPointerException();
        }
        layoutWithMargin.margin = contentRequest;
        layoutWithMargin.flags |= 1;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithDecoration = (LayoutMessage2) layoutBuilder.instance;
        if (builtCountPair == null) {
            throw new NullPointerException();
        }
        layoutWithDecoration.decoration = builtCountPair;
        layoutWithDecoration.flags |= 4096;
        // The cursor from the cursor lookup becomes the padding title, with a resource string as
        // its summary.
        MessageBuilder cursorPrefsBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
        if (!cursorPrefsBuilder.instance.isMutable()) {
            cursorPrefsBuilder.copyOnWrite();
        }
        Preferences2 cursorPrefs = (Preferences2) cursorPrefsBuilder.instance;
        if (cursor == null) {
            throw new NullPointerException();
        }
        cursorPrefs.bitField0 |= 1;
        cursorPrefs.title = cursor;
        String string3 = provider.context.getString(R.string.profile_destination_app_description);
        if (!cursorPrefsBuilder.instance.isMutable()) {
            cursorPrefsBuilder.copyOnWrite();
        }
        Preferences2 cursorSummary = (Preferences2) cursorPrefsBuilder.instance;
        if (string3 == null) {
            throw new NullPointerException();
        }
        cursorSummary.bitField0 |= 2;
        cursorSummary.summary = string3;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithPadding = (LayoutMessage2) layoutBuilder.instance;
        Preferences2 builtCursorPrefs = (Preferences2) cursorPrefsBuilder.build();
        if (builtCursorPrefs == null) {
            throw new NullPointerException();
        }
        layoutWithPadding.padding = builtCursorPrefs;
        layoutWithPadding.flags |= 2;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithGravity = (LayoutMessage2) layoutBuilder.instance;
        layoutWithGravity.gravity = 1;
        layoutWithGravity.flags |= 4;
        // The image URL from the image lookup fills width as text; a null result from toTextValue
        // throws.
        TextValue2 textValue = Utils.toTextValue(imageUrl);
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithWidth = (LayoutMessage2) layoutBuilder.instance;
        if (textValue == null) {
            throw new NullPointerException();
        }
        layoutWithWidth.width = textValue;
        layoutWithWidth.flags |= 8;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithAnchor = (LayoutMessage2) layoutBuilder.instance;
        if (primaryAction == null) {
            throw new NullPointerException();
        }
        layoutWithAnchor.anchor = primaryAction;
        layoutWithAnchor.flags |= 32;
        // The title item depends on the account flag, the flag from the flag lookup, countType and
        // profileId.
        DisplayOptions2 titleItem = provider.cardHelper.buildTitleItem(provider.isCurrentAccount, titleFlag, countType, profileId);
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithStart = (LayoutMessage2) layoutBuilder.instance;
        if (titleItem == null) {
            throw new NullPointerException();
        }
        layoutWithStart.start = titleItem;
        layoutWithStart.flags |= 64;
        // The end slot receives the fallback action even when the BLOCK empty state has taken the
        // anchor.
        DisplayOptions2 buildPreference = ProfileHeaderPeer.buildPreference(provider.context, provider.isCurrentAccount, contains, fallbackAction);
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithEnd = (LayoutMessage2) layoutBuilder.instance;
        if (buildPreference == null) {
            throw new NullPointerException();
        }
        layoutWithEnd.end = buildPreference;
        layoutWithEnd.flags |= 128;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithCenter = (LayoutMessage2) layoutBuilder.instance;
        if (detailItem == null) {
            throw new NullPointerException();
        }
        layoutWithCenter.center = detailItem;
        layoutWithCenter.flags |= 1024;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithTop = (LayoutMessage2) layoutBuilder.instance;
        if (settingItem == null) {
            throw new NullPointerException();
        }
        layoutWithTop.top = settingItem;
        layoutWithTop.flags |= 256;
        if (!layoutBuilder.instance.isMutable()) {
            layoutBuilder.copyOnWrite();
        }
        LayoutMessage2 layoutWithBottom = (LayoutMessage2) layoutBuilder.instance;
        // holderBuilder got its value inside the account branch, so building it here captures that
        // header action.
        ObjectHolderMessage holderMessage = (ObjectHolderMessage) holderBuilder.build();
        if (holderMessage == null) {
            throw new NullPointerException();
        }
        layoutWithBottom.bottom = holderMessage;
        layoutWithBottom.flags |= 512;
        // Optional rows are appended in this order: the account-switched summary stored with 2
        // when the enabled flag is true, then the search query stored with 3 when non-empty.
        if (noticeEnabled) {
            MessageBuilder itemBuilder = ObjectListMessage.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder noticePrefsBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
            String string4 = provider.context.getString(R.string.account_is_switched);
            if (!noticePrefsBuilder.instance.isMutable()) {
                noticePrefsBuilder.copyOnWrite();
            }
            Preferences2 noticePrefs = (Preferences2) noticePrefsBuilder.instance;
            if (string4 == null) {
                throw new NullPointerException();
            }
            noticePrefs.bitField0 |= 2;
            noticePrefs.summary = string4;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            ObjectListMessage objectListMessage = (ObjectListMessage) itemBuilder.instance;
            Preferences2 builtNoticePrefs = (Preferences2) noticePrefsBuilder.build();
            if (builtNoticePrefs == null) {
                throw new NullPointerException();
            }
            objectListMessage.items = builtNoticePrefs;
            objectListMessage.bitField0 = 2;
            layoutBuilder.addItem(itemBuilder);
        }
        if (!TextUtils.isEmpty(query)) {
            MessageBuilder itemBuilder = ObjectListMessage.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder queryPrefsBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
            if (!queryPrefsBuilder.instance.isMutable()) {
                queryPrefsBuilder.copyOnWrite();
            }
            Preferences2 queryPrefs = (Preferences2) queryPrefsBuilder.instance;
            if (query == null) {
                throw new NullPointerException();
            }
            queryPrefs.bitField0 |= 2;
            queryPrefs.summary = query;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            ObjectListMessage objectListMessage = (ObjectListMessage) itemBuilder.instance;
            Preferences2 builtQueryPrefs = (Preferences2) queryPrefsBuilder.build();
            if (builtQueryPrefs == null) {
                throw new NullPointerException();
            }
            objectListMessage.items = builtQueryPrefs;
            objectListMessage.bitField0 = 3;
            layoutBuilder.addItem(itemBuilder);
        }
        // The page request takes a tag derived from the account id as title (flag 1) and the
        // profile header card type number as span (flag 2), then carries the built layout as an
        // extension.
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
        String buildTag = ProfileHeaderPeer.buildTag(provider.accountId);
        if (!pageRequestBuilder.instance.isMutable()) {
            pageRequestBuilder.copyOnWrite();
        }
        PageRequest pageRequest = (PageRequest) pageRequestBuilder.instance;
        pageRequest.flags |= 1;
        pageRequest.title = buildTag;
        CardType cardType = CardType.PLUS_PROFILE_HEADER_CARD;
        if (!pageRequestBuilder.instance.isMutable()) {
            pageRequestBuilder.copyOnWrite();
        }
        PageRequest pageRequestWithSpan = (PageRequest) pageRequestBuilder.instance;
        pageRequestWithSpan.span = cardType.number;
        pageRequestWithSpan.flags |= 2;
        pageRequestBuilder.setExtension(LayoutMessage2.extension, (LayoutMessage2) layoutBuilder.build());
        // The result wraps this one page request, with two empty strings, in an already completed
        // future.
        return FutureUtils2.immediateFuture(CardListResult.create("", "", ListFactory.of((PageRequest) pageRequestBuilder.build())));
    }
}
