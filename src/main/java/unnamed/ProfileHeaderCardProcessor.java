/*
 * Moves parts of a page's LayoutMessage2 header extension between the page proto and cached byte
 * arrays keyed by a card id taken from page.title. collect emits each header field whose flag bit
 * is set as a CacheableDataInfo, clears it in a builder and adds the stripped page to the
 * CardCollector. For the primary action it also emits the circle names held by a case 3 or 4
 * action. transform restores only the actor and the primary action. It may rebuild the action from
 * the cached circle-membership list through ProfileHeaderPeer. circleRegistry supplies the parse
 * registry for the action, and extensionRegistry turns the membership bytes into a list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ProfileHeaderCardProcessor extends CardHandler {
    /**
     * Used only for the warning in transform when the circle-membership entry is absent.
     */
    private static final Logger2 logger =
            Logger2.forName("com/google/android/apps/plus/cards/header/profile/processor/ProfileHeaderCardProcessor");

    /**
     * Its value is cast to ExtensionRegistry and passed with the cached bytes when transform
     * parses the primary action.
     */
    private final StringResolver circleRegistry;

    /**
     * Builds the DisplayOptions2 that a rebuilt action wraps, from the decoded membership list.
     */
    private final ProfileHeaderPeer membershipHelper;

    /**
     * Only bytesToList is called on it, to decode the membership bytes; collect encodes that list
     * with the static CardCodec.serializeList.
     */
    private final CardCodec extensionRegistry;

    public ProfileHeaderCardProcessor(
            StringResolver circleRegistry,
            ProfileHeaderPeer membershipHelper,
            CardCodec extensionRegistry) {
        this.circleRegistry = circleRegistry;
        this.membershipHelper = membershipHelper;
        this.extensionRegistry = extensionRegistry;
    }

    /**
     * Returns a rebuilt page with the header's actor (margin, bit 1) and primary action (anchor,
     * bit 0x20) filled from simpleResponse when their keys are present. The action is kept as
     * parsed when its bitField0 is 6 or when the membership entry is missing. Otherwise the
     * membership list decides whether a case 3 or a case 4 action replaces it.
     */
    @Override
    public final PageRequest transform(PageRequest page,
                                       Map mapRespnose,
                                       Map simpleResponse) {
        // Reads the header extension, falling back to its default value.
        Descriptor extension = LayoutMessage2.extension;
        page.g(extension);
        Object value = page.extensions.getField(extension.c);
        if (value == null) {
            value = extension.b;
        } else {
            extension.c(value);
        }
        LayoutMessage2 header = (LayoutMessage2) value;

        MessageBuilder builder = (MessageBuilder) header.J(5);
        builder.x(header);
        MessageBuilder2 headerBuilder = (MessageBuilder2) builder;
        // collect strips the title with the same stripTagPrefix, so both methods derive the same
        // keys.
        String cardId = ProfileHeaderPeer.stripTagPrefix(page.title);
        String actorCacheId = SocialIntentHelper.getUserEntityKey(cardId);
        if (simpleResponse.containsKey(actorCacheId)) {
            ContentRequest actor =
                    CacheDataParser.parseEntity((byte[]) simpleResponse.get(actorCacheId));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            actor.getClass();
            message.margin = actor;
            message.flags |= 1;
        }
        String actionActorCacheId = SocialIntentHelper.getProfilePrimaryActionKey(cardId);
        if (simpleResponse.containsKey(actionActorCacheId)) {
            StringResolver resolver = this.circleRegistry;
            byte[] bytes = (byte[]) simpleResponse.get(actionActorCacheId);
            ManyTypeMessage action;
            try {
                action = (ManyTypeMessage) ManyTypeMessage.DEFAULT_INSTANCE.t()
                        .f(bytes, (ExtensionRegistry) resolver.value).q();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            // For bitField0 6 the parsed action is kept and no membership lookup happens. For any
            // other value, for example 2, a present membership entry replaces the parsed action
            // entirely, and whatever it held is dropped.
            if (action.bitField0 != 6) {
                String circleMembershipCacheId = SquareUtils2.circleMembershipCacheId(cardId);
                if (simpleResponse.containsKey(circleMembershipCacheId)) {
                    // collect writes this key with CardCodec.serializeList from the circle names
                    // of a case 3 or 4 action.
                    List circleMembership =
                            extensionRegistry.bytesToList((byte[]) simpleResponse.get(circleMembershipCacheId));
                    // An empty membership list builds case 3 and a non-empty one builds case 4.
                    // Both wrap the same helper's DisplayOptions2.
                    if (circleMembership.isEmpty()) {
                        // The new action starts from a fresh ManyTypeMessage builder rather than
                        // the parsed action, so only value and bitField0 are set on it.
                        MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.t();
                        DisplayOptions2 item = this.membershipHelper.buildListItem(circleMembership);
                        if (!actionBuilder.b.I()) {
                            actionBuilder.u();
                        }
                        ManyTypeMessage built = (ManyTypeMessage) actionBuilder.b;
                        item.getClass();
                        built.value = item;
                        built.bitField0 = 3;
                        action = (ManyTypeMessage) actionBuilder.q();
                    } else {
                        MessageBuilder actionBuilder = ManyTypeMessage.DEFAULT_INSTANCE.t();
                        DisplayOptions2 item = this.membershipHelper.buildListItem(circleMembership);
                        if (!actionBuilder.b.I()) {
                            actionBuilder.u();
                        }
                        ManyTypeMessage built = (ManyTypeMessage) actionBuilder.b;
                        item.getClass();
                        built.value = item;
                        built.bitField0 = 4;
                        action = (ManyTypeMessage) actionBuilder.q();
                    }
                } else {
                    // Without the membership entry the parsed action is kept unchanged, a warning
                    // is logged, and the transform continues.
                    logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/plus/cards/header/profile/processor/ProfileHeaderCardProcessor",
                                    "construct", 87, "ProfileHeaderCardProcessor.java")
                            .log("CircleMembership cacheableData is missing.");
                }
            }
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            action.getClass();
            // anchor and bit 0x20 are set whether or not the action was rebuilt.
            message.anchor = action;
            message.flags |= 0x20;
        }
        MessageBuilder pageBuilder = (MessageBuilder) page.J(5);
        pageBuilder.x(page);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) pageBuilder;
        pageRequestBuilder.aY(LayoutMessage2.extension, (LayoutMessage2) headerBuilder.q());
        return (PageRequest) pageRequestBuilder.q();
    }

    /**
     * Emits each header field whose bit is set in header.flags, which the method never writes,
     * then adds the page with those fields cleared. A case 3 or 4 anchor whose DisplayOptions2
     * carries a TextBlock extension adds one more entry: its text list under the circle-membership
     * key, the entry transform uses to rebuild the action.
     */
    @Override
    public final void collect(PageRequest page, CardCollector cardCollector) {
        Descriptor extension = LayoutMessage2.extension;
        page.g(extension);
        Object value = page.extensions.getField(extension.c);
        if (value == null) {
            value = extension.b;
        } else {
            extension.c(value);
        }
        LayoutMessage2 header = (LayoutMessage2) value;
        MessageBuilder builder = (MessageBuilder) header.J(5);
        builder.x(header);
        MessageBuilder2 headerBuilder = (MessageBuilder2) builder;
        String title = page.title;
        String cardId = ProfileHeaderPeer.stripTagPrefix(title);
        if ((header.flags & 1) != 0) {
            String socialEntityKey = SocialIntentHelper.getUserEntityKey(cardId);
            ContentRequest margin = header.margin;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (margin == null ? ContentRequest.defaultInstance : margin).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.margin = null;
            message.flags &= ~1;
        }
        if ((header.flags & 0x20) != 0) {
            ManyTypeMessage action = header.anchor;
            // The default instance stands in for a null anchor both when it is written and in the
            // case test below.
            if (action == null) {
                action = ManyTypeMessage.DEFAULT_INSTANCE;
            }
            cardCollector.addCacheableDataInfo(
                    CacheableDataInfo.create(
                            title,
                            SocialIntentHelper.getProfilePrimaryActionKey(cardId),
                            action.n()));
            // Both list variants carry the circle names in their text block extension.
            ProtoList circleNamesList = null;
            // Only case 3 and case 4 hold a DisplayOptions2 with circle names. Any other case stores no
            // membership entry.
            if (action.bitField0 == 4 || action.bitField0 == 3) {
                // value is cast to DisplayOptions2 only in cases 3 and 4, the cases transform
                // builds around a DisplayOptions2.
                AbstractProto listItem = (DisplayOptions2) action.value;
                Descriptor textExtension = TextBlock.descriptor;
                listItem.g(textExtension);
                // hasField is checked first, so an action without the TextBlock extension leaves
                // circleNamesList null and no membership entry is written.
                if (listItem.extensions.hasField(textExtension.c)) {
                    Object circleNames = listItem.extensions.getField(textExtension.c);
                    if (circleNames == null) {
                        circleNames = textExtension.b;
                    } else {
                        textExtension.c(circleNames);
                    }
                    circleNamesList = ((TextBlock) circleNames).text;
                }
            }
            if (circleNamesList != null) {
                cardCollector.addCacheableDataInfo(CacheableDataInfo.create(title,
                        SquareUtils2.circleMembershipCacheId(cardId),
                        CardCodec.serializeList(circleNamesList)));
            }
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.anchor = null;
            message.flags &= ~0x20;
        }
        // The remaining bits map fields to keys: 0x200 bottom to the about key, 0x40 start to the
        // start key, 0x80 end to the block key, 0x100 top to copy-link, 0x400 center to
        // report-abuse and 0x1000 decoration to the gender-state key.
        if ((header.flags & 0x200) != 0) {
            String socialEntityKey = SocialIntentHelper.getProfileAboutKey(cardId);
            ObjectHolderMessage bottom = header.bottom;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (bottom == null ? ObjectHolderMessage.DEFAULT_INSTANCE : bottom).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.bottom = null;
            message.flags &= ~0x200;
        }
        if ((header.flags & 0x40) != 0) {
            String socialEntityKey = SocialIntentHelper.getProfileStartKey(cardId);
            DisplayOptions2 start = header.start;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (start == null ? DisplayOptions2.DEFAULT_INSTANCE : start).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.start = null;
            message.flags &= ~0x40;
        }
        if ((header.flags & 0x80) != 0) {
            String socialEntityKey = SocialIntentHelper.getProfileBlockKey(cardId);
            DisplayOptions2 end = header.end;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (end == null ? DisplayOptions2.DEFAULT_INSTANCE : end).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.end = null;
            message.flags &= ~0x80;
        }
        if ((header.flags & 0x100) != 0) {
            String socialEntityKey = SocialIntentHelper.getProfileCopyLinkKey(cardId);
            DisplayOptions2 top = header.top;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (top == null ? DisplayOptions2.DEFAULT_INSTANCE : top).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.top = null;
            message.flags &= ~0x100;
        }
        if ((header.flags & 0x400) != 0) {
            String socialEntityKey = SocialIntentHelper.getProfileReportAbuseKey(cardId);
            DisplayOptions2 center = header.center;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(title, socialEntityKey,
                    (center == null ? DisplayOptions2.DEFAULT_INSTANCE : center).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.center = null;
            message.flags &= ~0x400;
        }
        if ((header.flags & 0x1000) != 0) {
            // circleMembershipCacheId here holds the gender-state key, not the circle-membership
            // key written above.
            String circleMembershipCacheId = SocialIntentHelper.getProfileGenderStateKey(cardId);
            CountPair decoration = header.decoration;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(title, circleMembershipCacheId,
                    (decoration == null ? CountPair.DEFAULT_INSTANCE : decoration).n()));
            if (!headerBuilder.b.I()) {
                headerBuilder.u();
            }
            LayoutMessage2 message = (LayoutMessage2) headerBuilder.b;
            message.decoration = null;
            message.flags &= ~0x1000;
        }
        MessageBuilder pageBuilder = (MessageBuilder) page.J(5);
        pageBuilder.x(page);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) pageBuilder;
        pageRequestBuilder.aY(LayoutMessage2.extension, (LayoutMessage2) headerBuilder.q());
        // The stripped page is added to the collector as a builder.
        cardCollector.addCard(pageRequestBuilder);
    }
}
