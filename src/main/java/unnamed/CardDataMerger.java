/*
 * Splits a card's ScreenMessage extension into separately cached pieces and later stitches them
 * back together. collect reads the extension from a PageRequest and handles each present field in
 * turn: it serializes the field to bytes and registers it with the CardCollector under a key built
 * from the card title with its prefix stripped. It then clears that field and its presence bit,
 * and finally adds the slimmed card. transform goes the other way for six of those keys: it looks
 * the bytes up in dataCache, parses them, sets the field and bit on the extension, and returns a
 * new PageRequest carrying it. A value only round-trips if both directions derive its key the same
 * way.
 */
package unnamed;

import java.util.Map;

public final class CardDataMerger extends CardHandler {

	/**
	 * Its holder is cast to ExtensionRegistry and passed to each mergeBytes call when cached bytes
	 * are parsed back into messages.
	 */
	private final FragmentPeer extensionRegistry;

    /**
     * Rebuilds the card from cached data: message supplies the title and the current extension,
     * dataCache maps string keys to serialized bytes, and responses is not read. A key missing
     * from dataCache leaves that field as it was in the message, and a new PageRequest is returned
     * even when no key was found.
     */
    @Override
    public final PageRequest transform(PageRequest message, Map responses, Map dataCache) {
        // When the message does not carry the extension, the descriptor's default value is used,
        // so the code below works on an empty ScreenMessage instead of null.
        Descriptor extension = ScreenMessage.extension;
        message.verifyExtension(extension);
        Object value = message.extensions.getExtensionValue(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.checkValue(value);
        }
        GeneratedMessage screenData = (ScreenMessage) value;
        screenData.getClass();
        // Changes go through a builder seeded from the extension with mergeFrom; builder.instance
        // is what each block below writes to.
        MessageBuilder baseBuilder = screenData.createBuilder(5);
        baseBuilder.mergeFrom(screenData);
        MessageBuilder2 builder = (MessageBuilder2) baseBuilder;
        // collect builds its keys from the same stripPrefix result, so a value it stored under a
        // title is found here for that title.
        String id = SquareActionBuilder.stripPrefix(message.title);

        // Restores the separately cached fields into the message.
        String key = SquareUtils.getSquarePrimaryActionKey(id);
        if (dataCache.containsKey(key)) {
            byte[] bytes = (byte[]) dataCache.get(key);
            PrimaryAction action;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                // mergeBytes decodes the cached bytes onto a builder started from the default
                // instance, resolving extensions with the registry from extensionRegistry.holder.
                action = (PrimaryAction) PrimaryAction.DEFAULT_INSTANCE
                        .createBuilder()
                        .mergeBytes(bytes, (ExtensionRegistry) this.extensionRegistry.holder)
                        .build();
            } catch (ProtoParseException e) {
                // A ProtoParseException is wrapped in an unchecked RuntimeException, so one
                // corrupt cache entry aborts the whole transform rather than skipping that field.
                throw new RuntimeException(e);
            }
            // The same mutability check comes before the writes in every block, so each block can
            // be moved or removed without depending on an earlier one having run.
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance2 = (ScreenMessage) builder.instance;
            // getClass() throws NullPointerException if build() returned null, so a null is never
            // stored in the field.
            action.getClass();
            messageInstance2.primaryAction = action;
            // Bit 128 marks primaryAction as present; collect tests and clears the same bit, so
            // the two numbers must stay in step.
            messageInstance2.flags |= 128;
        }

        // Subscribe options use presence bit 512, the same bit collect clears after caching them.
        String key2 = SquareUtils.getSquareSubscribeKey(id);
        if (dataCache.containsKey(key2)) {
            byte[] bytes = (byte[]) dataCache.get(key2);
            SubscribeOptions options;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                options = (SubscribeOptions) SubscribeOptions.DEFAULT_INSTANCE
                        .createBuilder()
                        .mergeBytes(bytes, (ExtensionRegistry) this.extensionRegistry.holder)
                        .build();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance = (ScreenMessage) builder.instance;
            options.getClass();
            messageInstance.subscribeOptions = options;
            messageInstance.flags |= 512;
        }

        // Sub-element options use bit 4194304, which is 1 << 22.
        String key3 = SquareUtils.getSquareSubElementKey(id);
        if (dataCache.containsKey(key3)) {
            byte[] bytes = (byte[]) dataCache.get(key3);
            SubElementOptions options;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                options = (SubElementOptions) SubElementOptions.DEFAULT_INSTANCE
                        .createBuilder()
                        .mergeBytes(bytes, (ExtensionRegistry) this.extensionRegistry.holder)
                        .build();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance = (ScreenMessage) builder.instance;
            options.getClass();
            messageInstance.subElementOptions = options;
            messageInstance.flags |= 4194304;
        }

        // Unlike the blocks above, tagline bytes are decoded by SquareUtils.parseTagline rather
        // than by mergeBytes with the registry; bit 8 marks the tagline present.
        String tagLineKey = SquareUtils.getSquareTaglineKey(id);
        if (dataCache.containsKey(tagLineKey)) {
            Tagline tagline = SquareUtils.parseTagline((byte[]) dataCache.get(tagLineKey));
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance2 = (ScreenMessage) builder.instance;
            tagline.getClass();
            messageInstance2.tagline = tagline;
            messageInstance2.flags |= 8;
        }

        // The key comes from CommonUtils.buildEntityKey with SQUARE_ENTITY, the same call collect
        // uses, and the bytes are decoded by CacheDataParser.parseEntity; bit 1 marks the entity
        // present.
        String square = CommonUtils.buildEntityKey(id, EntityType.SQUARE_ENTITY);
        if (dataCache.containsKey(square)) {
            byte[] bytes = (byte[]) dataCache.get(square);

            ContentRequest entity = CacheDataParser.parseEntity(bytes);
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance2 = (ScreenMessage) builder.instance;
            entity.getClass();
            messageInstance2.squareEntity = entity;
            messageInstance2.flags |= 1;
        }

        String domainRestrictedKey = SquareUtils.getDomainRestrictedKey(id);
        if (dataCache.containsKey(domainRestrictedKey)) {
            // collect writes this value with booleanToBytes, so both ends must use the matching
            // pair of conversions.
            boolean isDomainRestricted = SquareUtils.bytesToBoolean((byte[]) dataCache.get(domainRestrictedKey));
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ScreenMessage messageInstance2 = (ScreenMessage) builder.instance;
            // Setting bit 1048576 makes a stored false count as present rather than unset.
            messageInstance2.flags |= 1048576;
            messageInstance2.domainRestricted = isDomainRestricted;
        }

        // Only the keys above are read here; values collect stores under other keys, such as
        // share, edit, invite or canPost, are not read back by this method. The outer message is
        // copied and the rebuilt extension is attached with setExtension.
        MessageBuilder b1 = message.createBuilder(5);
        b1.mergeFrom(message);
        PageRequestBuilder messageBuilder = (PageRequestBuilder) b1;

        ScreenMessage merged = (ScreenMessage) builder.build();

        messageBuilder.setExtension(ScreenMessage.extension, merged);

        return (PageRequest) messageBuilder.build();
    }

    /**
     * Moves cacheable fields out of the card before it is stored. Presence bits are always tested
     * on extensionMessage, while every change goes through screenDataBuilder.instance, so clearing
     * a bit on the builder does not alter which later blocks run.
     */
    @Override
    public final void collect(
        PageRequest message,
        CardCollector cardFetcher) {
        Descriptor extension = ScreenMessage.extension;
        message.verifyExtension(extension);
        Object value = message.extensions.getExtensionValue(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.checkValue(value);
        }
        ScreenMessage extensionMessage = (ScreenMessage) value;
        extensionMessage.getClass();
        MessageBuilder baseRequestBuilder = extensionMessage.createBuilder(5);
        baseRequestBuilder.mergeFrom(extensionMessage);
        MessageBuilder2 screenDataBuilder = (MessageBuilder2) baseRequestBuilder;
        String requestSquareId = message.title;
        // requestSquareId, the raw title, is the owner passed to every CacheableDataInfo, while
        // squareId, with the prefix stripped, is what every key is built from.
        String squareId = SquareActionBuilder.stripPrefix(requestSquareId);

        // Each present field is stored as its own cache entry and cleared from the message.
        if ((extensionMessage.flags & 1) != 0) {
            // This block alone reads its field from the builder's instance instead of
            // extensionMessage. A null field falls back to ContentRequest.defaultInstance, so a
            // set bit with no value still caches the default's bytes.
            ContentRequest contentRequest = ((ScreenMessage) screenDataBuilder.instance).squareEntity;
            if (contentRequest == null) {
                contentRequest = ContentRequest.defaultInstance;
            }
            String entityKey = CommonUtils.buildEntityKey(squareId, EntityType.SQUARE_ENTITY);
            byte[] contentRequestBytes = contentRequest.toByteArray();
            CacheableDataInfo contentInfo = CacheableDataInfo.create(message.title, entityKey, contentRequestBytes);
            cardFetcher.addCacheableDataInfo(contentInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.squareEntity = null;
            // -2 is ~1 in two's complement, so this clears only bit 1 and leaves every other
            // presence bit as it was.
            screenMessage2.flags &= -2;
        }

        if ((extensionMessage.flags & 128) != 0) {
            // The value is first written back onto the builder with bit 128 and then cached. It is
            // cleared again at the end, so after this block the field is null and the bit is off
            // on the builder.
            PrimaryAction primaryAction = extensionMessage.primaryAction;
            if (primaryAction == null) {
                primaryAction = PrimaryAction.DEFAULT_INSTANCE;
            }
            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage messageInstance2 = (ScreenMessage) screenDataBuilder.instance;
            primaryAction.getClass();
            messageInstance2.primaryAction = primaryAction;
            messageInstance2.flags |= 128;
            String primaryActionKey = SquareUtils.getSquarePrimaryActionKey(squareId);
            byte[] primaryActionBytes = primaryAction.toByteArray();
            CacheableDataInfo primaryActionInfo =
                    CacheableDataInfo.create(requestSquareId, primaryActionKey, primaryActionBytes);
            cardFetcher.addCacheableDataInfo(primaryActionInfo);
            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }

            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;

            screenMessage2.primaryAction = null;
            screenMessage2.flags &= -129;
        }

        // Subscribe options are serialized with toBytes rather than toByteArray; transform parses
        // them back with mergeBytes under the same getSquareSubscribeKey key.
        if ((extensionMessage.flags & 512) != 0) {
            String subscribeOptionsKey = SquareUtils.getSquareSubscribeKey(squareId);
            SubscribeOptions subscribeOptions = extensionMessage.subscribeOptions;
            if (subscribeOptions == null) {
                subscribeOptions = SubscribeOptions.DEFAULT_INSTANCE;
            }
            byte[] subscribeOptionsBytes = subscribeOptions.toBytes();
            CacheableDataInfo subscribeOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, subscribeOptionsKey, subscribeOptionsBytes);
            cardFetcher.addCacheableDataInfo(subscribeOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.subscribeOptions = null;
            // -513 is ~512, and each clear mask in this method is likewise the complement of the
            // bit tested at the top of its block; for example, -4194305 is ~4194304.
            screenMessage2.flags &= -513;
        }

        if ((extensionMessage.flags & 4194304) != 0) {
            String subElementOptionsKey = SquareUtils.getSquareSubElementKey(squareId);
            SubElementOptions subElementOptions = extensionMessage.subElementOptions;
            if (subElementOptions == null) {
                subElementOptions = SubElementOptions.DEFAULT_INSTANCE;
            }
            byte[] subElementOptionsBytes = subElementOptions.toBytes();
            CacheableDataInfo subElementOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, subElementOptionsKey, subElementOptionsBytes);
            cardFetcher.addCacheableDataInfo(subElementOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.subElementOptions = null;
            screenMessage2.flags &= -4194305;
        }

        // transform decodes these tagline bytes with SquareUtils.parseTagline.
        if ((extensionMessage.flags & 8) != 0) {
            String tagLineKey = SquareUtils.getSquareTaglineKey(squareId);
            Tagline tagLineValue = extensionMessage.tagline;
            if (tagLineValue == null) {
                tagLineValue = Tagline.DEFAULT_INSTANCE;
            }
            byte[] tagLineValueBytes = tagLineValue.toBytes();
            CacheableDataInfo tagLineValueInfo =
                    CacheableDataInfo.create(requestSquareId, tagLineKey, tagLineValueBytes);
            cardFetcher.addCacheableDataInfo(tagLineValueInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.tagline = null;
            screenMessage2.flags &= -9;
        }

        // As with primaryAction, share options are first set on the builder with bit 4096, then
        // cached under getSquareShareKey and removed.
        if ((extensionMessage.flags & 4096) != 0) {
            SquareActionOptions sharingOptions = extensionMessage.shareOptions;
            if (sharingOptions == null) {
                sharingOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage = (ScreenMessage) screenDataBuilder.instance;
            sharingOptions.getClass();
            screenMessage.shareOptions = sharingOptions;
            screenMessage.flags |= 4096;

            String sharingOptionsKey = SquareUtils.getSquareShareKey(squareId);
            byte[] sharingOptionsBytes = sharingOptions.toByteArray();
            CacheableDataInfo sharingOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, sharingOptionsKey, sharingOptionsBytes);
            cardFetcher.addCacheableDataInfo(sharingOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.shareOptions = null;
            screenMessage2.flags &= -4097;
        }

        // The copy-link, report-abuse, preferences, edit, delete, invite and leave blocks all
        // cache a SquareActionOptions, each under its own key getter and bit. A null field caches
        // the bytes of SquareActionOptions.DEFAULT_INSTANCE.
        if ((extensionMessage.flags & 16384) != 0) {
            String copyLinkKey = SquareUtils.getSquareCopyLinkKey(squareId);
            SquareActionOptions copyLinkOptions = extensionMessage.copyLinkOptions;
            if (copyLinkOptions == null) {
                copyLinkOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] copyLinkOptionsBytes = copyLinkOptions.toByteArray();
            CacheableDataInfo copyLinkOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, copyLinkKey, copyLinkOptionsBytes);
            cardFetcher.addCacheableDataInfo(copyLinkOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.copyLinkOptions = null;
            screenMessage2.flags &= -16385;
        }

        if ((extensionMessage.flags & 65536) != 0) {
            String reportAbuseKey = SquareUtils.getSquareReportAbuseKey(squareId);
            SquareActionOptions reportAbuseOptions = extensionMessage.reportAbuseOptions;
            if (reportAbuseOptions == null) {
                reportAbuseOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] reportAbuseOptionsBytes = reportAbuseOptions.toByteArray();
            CacheableDataInfo reportAbuseOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, reportAbuseKey, reportAbuseOptionsBytes);
            cardFetcher.addCacheableDataInfo(reportAbuseOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.reportAbuseOptions = null;
            screenMessage2.flags &= -65537;
        }

        if ((extensionMessage.flags & 131072) != 0) {
            String preferencesKey = SquareUtils.getSquarePreferencesKey(squareId);
            SquareActionOptions preferencesOptions = extensionMessage.preferencesOptions;
            if (preferencesOptions == null) {
                preferencesOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] preferencesOptionsBytes = preferencesOptions.toByteArray();
            CacheableDataInfo preferencesOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, preferencesKey, preferencesOptionsBytes);
            cardFetcher.addCacheableDataInfo(preferencesOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.preferencesOptions = null;
            screenMessage2.flags &= -131073;
        }

        if ((extensionMessage.flags & 1024) != 0) {
            String editKey = SquareUtils.getSquareEditKey(squareId);
            SquareActionOptions editOptions = extensionMessage.editOptions;
            if (editOptions == null) {
                editOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] editOptionsBytes = editOptions.toByteArray();
            CacheableDataInfo editOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, editKey, editOptionsBytes);
            cardFetcher.addCacheableDataInfo(editOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.editOptions = null;
            screenMessage2.flags &= -1025;
        }

        if ((extensionMessage.flags & 2048) != 0) {
            String deleteKey = SquareUtils.getSquareDeleteKey(squareId);
            SquareActionOptions deleteOptions = extensionMessage.deleteOptions;
            if (deleteOptions == null) {
                deleteOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] deleteOptionsBytes = deleteOptions.toByteArray();
            CacheableDataInfo deleteOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, deleteKey, deleteOptionsBytes);
            cardFetcher.addCacheableDataInfo(deleteOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.deleteOptions = null;
            screenMessage2.flags &= -2049;
        }

        // Besides caching and clearing the invite options, this block registers a second entry
        // under the invite-by-link key.
        if ((extensionMessage.flags & 8192) != 0) {
            String inviteKey = SquareUtils.getSquareInviteKey(squareId);
            SquareActionOptions inviteOptions = extensionMessage.inviteOptions;
            if (inviteOptions == null) {
                inviteOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] inviteOptionsBytes = inviteOptions.toByteArray();
            CacheableDataInfo inviteOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, inviteKey, inviteOptionsBytes);
            cardFetcher.addCacheableDataInfo(inviteOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.inviteOptions = null;
            screenMessage2.flags &= -8193;

            // An invite-by-link entry with a zero timestamp is stored alongside the invite options.
            String inviteByLinkKey = SquareUtils.getSquareInviteByLinkKey(squareId);
            // The InviteLinkProto is built from its default instance and not from any field of the
            // message, so its bytes are the same for every card; only its key differs.
            MessageBuilder b2 = InviteLinkProto.DEFAULT_INSTANCE.createBuilder();
            if (!b2.instance.isMutable()) {
                b2.ensureMutable();
            }
            InviteLinkProto inviteLinkProto2 = (InviteLinkProto) b2.instance;
            inviteLinkProto2.id |= 1;
            inviteLinkProto2.timestamp = 0L;

            InviteLinkProto inviteLink = (InviteLinkProto) b2.build();
            byte[] inviteLinkBytes = inviteLink.toByteArray();
            CacheableDataInfo inviteOptionsLinkInfo =
                    CacheableDataInfo.create(
                            requestSquareId,
                            inviteByLinkKey,
                            inviteLinkBytes);
            cardFetcher.addCacheableDataInfo(inviteOptionsLinkInfo);
        }

        // Leave options use bit 32768, which is 1 << 15, and the getSquareLeaveKey key.
        if ((extensionMessage.flags & 32768) != 0) {
            String leaveKey = SquareUtils.getSquareLeaveKey(squareId);
            SquareActionOptions leaveOptions = extensionMessage.leaveOptions;
            if (leaveOptions == null) {
                leaveOptions = SquareActionOptions.DEFAULT_INSTANCE;
            }
            byte[] leaveOptionsBytes = leaveOptions.toByteArray();
            CacheableDataInfo leaveOptionsInfo =
                    CacheableDataInfo.create(requestSquareId, leaveKey, leaveOptionsBytes);
            cardFetcher.addCacheableDataInfo(leaveOptionsInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.leaveOptions = null;
            screenMessage2.flags &= -32769;
        }

        // canPost is a primitive with no null case: its value goes through booleanToBytes, and
        // clearing resets it to false along with bit 524288.
        if ((extensionMessage.flags & 524288) != 0) {
            String canPostKey = SquareUtils.getCanPostKey(squareId);
            boolean canPost = extensionMessage.canPost;
            byte[] canPostBytes = SquareUtils.booleanToBytes(canPost);
            CacheableDataInfo canPostInfo =
                    CacheableDataInfo.create(requestSquareId, canPostKey, canPostBytes);
            cardFetcher.addCacheableDataInfo(canPostInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.flags &= -524289;
            screenMessage2.canPost = false;
        }

        // transform reads this key back with bytesToBoolean and restores bit 1048576.
        if ((extensionMessage.flags & 1048576) != 0) {
            String domainRestrictedKey = SquareUtils.getDomainRestrictedKey(squareId);
            boolean isDomainRestricted = extensionMessage.domainRestricted;
            byte[] domainRestrictedBytes = SquareUtils.booleanToBytes(isDomainRestricted);
            CacheableDataInfo domainRestrictedInfo =
                    CacheableDataInfo.create(
                            requestSquareId,
                            domainRestrictedKey,
                            domainRestrictedBytes);
            cardFetcher.addCacheableDataInfo(domainRestrictedInfo);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.flags &= -1048577;
            screenMessage2.domainRestricted = false;
        }

        // syncLeaveWarning falls back to SyncLeaveWarning.defaultInstance when null and is
        // serialized with toBytes; its bit is 8388608, which is 1 << 23.
        if ((extensionMessage.flags & 8388608) != 0) {
            String syncLeaveWarning = SquareUtils.getSquareSyncLeaveWarningKey(squareId);
            SyncLeaveWarning warningMessage = extensionMessage.syncLeaveWarning;
            if (warningMessage == null) {
                warningMessage = SyncLeaveWarning.defaultInstance;
            }
            byte[] warningMessageBytes = warningMessage.toBytes();
            CacheableDataInfo leaveWarning =
                    CacheableDataInfo.create(
                            requestSquareId,
                            syncLeaveWarning,
                            warningMessageBytes);
            cardFetcher.addCacheableDataInfo(leaveWarning);

            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage2 = (ScreenMessage) screenDataBuilder.instance;
            screenMessage2.syncLeaveWarning = null;
            screenMessage2.flags &= -8388609;
        }

        if ((extensionMessage.flags & 16777216) != 0) {
            // Profile links are cached under the key from getSquareWarningKey, a different getter
            // from getSquareSyncLeaveWarningKey in the block above.
            String leaveWarning = SquareUtils.getSquareWarningKey(squareId);
            SquareProfileLinks profileLinks =
                    extensionMessage.profileLinks;
            if (profileLinks == null) {
                profileLinks = SquareProfileLinks.DEFAULT_INSTANCE;
            }
            byte[] profileLinksBytes = profileLinks.toByteArray();
            CacheableDataInfo warning =
                    CacheableDataInfo.create(
                            requestSquareId, leaveWarning, profileLinksBytes);
            cardFetcher.addCacheableDataInfo(warning);
            if (!screenDataBuilder.instance.isMutable()) {
                screenDataBuilder.ensureMutable();
            }
            ScreenMessage screenMessage = (ScreenMessage) screenDataBuilder.instance;
            screenMessage.profileLinks = null;
            // 0xfeffffff is ~0x01000000, that is ~16777216, so only this block's bit is cleared.
            screenMessage.flags &= 0xfeffffff;
        }

        // The outer card is copied and given the stripped extension; addCard receives the
        // PageRequestBuilder itself, not a built PageRequest.
        MessageBuilder templateBuilder = message.createBuilder(5);
        templateBuilder.mergeFrom(message);
        PageRequestBuilder messageBuilder =
                (PageRequestBuilder) templateBuilder;

        ScreenMessage screenData2 = (ScreenMessage) screenDataBuilder.build();

        messageBuilder.setExtension(ScreenMessage.extension, screenData2);

        cardFetcher.addCard(messageBuilder);
    }

  /**
   * Keeps the peer whose holder supplies the extension registry that transform uses for parsing.
   */
  public CardDataMerger(FragmentPeer extensionRegistry) {
    this.extensionRegistry = extensionRegistry;
  }
}
