/*
 * Turns a ChatMessage's list of members into nested card messages, one per member, and returns
 * them through CardListResult.create with the message body. For each member it builds a Request6
 * holding a style, a temp people entity card around an inner entity card with the member's id,
 * colour and avatar, and approve, reject and more actions from ModerationActionFactory. That
 * request becomes the extension of a SQUARE_MEMBER_MODERATION_CARD, which is in turn wrapped in a
 * SQUARE_BULK_MODERATION_WRAPPER_CARD. Each PageRequest gets its card type number in span and a
 * title key derived from the member id, so a given member always yields the same keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModerationCardsFunction implements Function2 {
    /**
     * Read on every call: primary is used as the ModerationActionFactory and tertiary as the
     * square id.
     */
    public final ProtoStreamSource accountSource;

    // Wraps every square member into a bulk-moderation card holding the member's moderation card.
    @Override
    public final Object apply(Object obj)
    {
        ProtoStreamSource source = this.accountSource;
        ChatMessage modelData = (ChatMessage) obj;
        List accountName_list = modelData.messages;
        // Sized to the member count, since exactly one wrapper card is added per member.
        List pi = new ArrayList<>(accountName_list.size());
        int size = accountName_list.size();
        for (int i = 0; i < size; i++)
        {
            UserMessage modelMember = (UserMessage) accountName_list.get(i);
            Object aprs = source.primary;
            Object ars = source.tertiary;
            String memberId = modelMember.personId;
            MessageBuilder requestBuilder = Request6.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder styleBuilder = CardStyle.DEFAULT_INSTANCE.createBuilder();
            // Write guard repeated before every field write below: an immutable builder instance
            // is replaced by a mutable copy through copyOnWrite first.
            if (!styleBuilder.instance.isMutable()) {
                styleBuilder.copyOnWrite();
            }
            CardStyle style = (CardStyle) styleBuilder.instance;
            IntList styleValues = style.values;
            // An unmodifiable value list is swapped for a mutable copy before the value is added.
            if (!styleValues.isModifiable()) {
                style.values = GeneratedMessage.mutableIntCopy(styleValues);
            }
            style.values.addInt(1);
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            Request6 request = (Request6) requestBuilder.instance;
            CardStyle builtStyle = (CardStyle) styleBuilder.build();
            // getClass null-checks each built child before it is stored; the same pattern recurs
            // for every nested message below.
            builtStyle.getClass();
            ProtoList styles = request.styles;
            if (!styles.isModifiable()) {
                request.styles = GeneratedMessage.mutableCopyList(styles);
            }
            request.styles.add(builtStyle);
            String tempEntityId = modelMember.personId;
            MessageBuilder tempCardBuilder = VisibilityOptions.DEFAULT_INSTANCE.createBuilder();
            String entityId = modelMember.personId;
            MessageBuilder entityCardBuilder = CardContainer.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder entityCardOptionsBuilder = SectionConfig.DEFAULT_INSTANCE.createBuilder();
            entityCardOptionsBuilder.setStyle(2);
            entityCardBuilder.setBody(entityCardOptionsBuilder);
            MessageBuilder2 contentBuilder = (MessageBuilder2) ContentRequest.defaultInstance.createBuilder();
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            ContentRequest content = (ContentRequest) contentBuilder.instance;
            // A null personId throws here, so every member needs an id.
            entityId.getClass();
            // Each set field also sets its presence bit: 4 is query, 2 is the name (filter), 0x10
            // is entityType and 1 is the picture (source).
            content.bitField0 |= 4;
            content.query = entityId;
            // The member's colour becomes a colour reference stored in the filter field.
            TextValue2 color = Utils.toColorReference(modelMember.color);
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            content = (ContentRequest) contentBuilder.instance;
            color.getClass();
            content.filter = color;
            content.bitField0 |= 2;
            EntityType entityType = EntityType.USER_ENTITY;
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            content = (ContentRequest) contentBuilder.instance;
            // offset carries the number of the user entity type.
            content.offset = entityType.number;
            content.bitField0 |= 0x10;
            MessageBuilder2 specBuilder = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder thumbnailBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
            String avatarUrl = modelMember.avatarUrl;
            if (!thumbnailBuilder.instance.isMutable()) {
                thumbnailBuilder.copyOnWrite();
            }
            Preferences2 thumbnail = (Preferences2) thumbnailBuilder.instance;
            // A member without an avatar url throws here, before the thumbnail is filled.
            avatarUrl.getClass();
            thumbnail.bitField0 |= 1;
            thumbnail.url = avatarUrl;
            if (!specBuilder.instance.isMutable()) {
                specBuilder.copyOnWrite();
            }
            ThumbnailSpec spec = (ThumbnailSpec) specBuilder.instance;
            Preferences2 builtThumbnail = (Preferences2) thumbnailBuilder.build();
            builtThumbnail.getClass();
            spec.size = builtThumbnail;
            spec.bitField0 |= 4;
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            content = (ContentRequest) contentBuilder.instance;
            ThumbnailSpec builtSpec = (ThumbnailSpec) specBuilder.build();
            builtSpec.getClass();
            content.source = builtSpec;
            content.bitField0 |= 1;
            if (!entityCardBuilder.instance.isMutable()) {
                entityCardBuilder.copyOnWrite();
            }
            CardContainer entityCard = (CardContainer) entityCardBuilder.instance;
            ContentRequest builtContent = (ContentRequest) contentBuilder.build();
            builtContent.getClass();
            entityCard.header = builtContent;
            // Bit 1 of id is set together with header.
            entityCard.id |= 1;
            PageRequestBuilder entityRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            CardType entityCardType = CardType.ENTITY;
            if (!entityRequestBuilder.instance.isMutable()) {
                entityRequestBuilder.copyOnWrite();
            }
            PageRequest entityRequest = (PageRequest) entityRequestBuilder.instance;
            // span carries the card type number and flags bit 2 is set with it; bit 1 is set later
            // with title.
            entityRequest.span = entityCardType.number;
            entityRequest.flags |= 2;
            // entityId passed the null check above, so valueOf yields the id itself rather than
            // the string null.
            String entityIdText = String.valueOf(entityId);
            if (!entityRequestBuilder.instance.isMutable()) {
                entityRequestBuilder.copyOnWrite();
            }
            // For member id 42 the key is square_member_contained_people_entity42, with no
            // separator, unlike the colon in the other keys.
            String uniqueIDKey = "square_member_contained_people_entity".concat(entityIdText);
            entityRequest = (PageRequest) entityRequestBuilder.instance;
            entityRequest.flags |= 1;
            entityRequest.title = uniqueIDKey;
            // The inner entity card travels as the CardContainer extension of this page request.
            entityRequestBuilder.setExtension(CardContainer.descriptor, (CardContainer) entityCardBuilder.build());
            PageRequest builtEntityRequest = (PageRequest) entityRequestBuilder.build();
            if (!tempCardBuilder.instance.isMutable()) {
                tempCardBuilder.copyOnWrite();
            }
            VisibilityOptions tempCard = (VisibilityOptions) tempCardBuilder.instance;
            builtEntityRequest.getClass();
            // The entity card request goes into range of the VisibilityOptions, which becomes the
            // temp card's extension below.
            tempCard.range = builtEntityRequest;
            tempCard.bitField0 |= 1;
            VisibilityOptions de = (VisibilityOptions) tempCardBuilder.build();
            PageRequestBuilder tempRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            CardType tempCardType = CardType.TEMP_PEOPLE_ENTITY_CARD;
            if (!tempRequestBuilder.instance.isMutable()) {
                tempRequestBuilder.copyOnWrite();
            }
            PageRequest tempRequest = (PageRequest) tempRequestBuilder.instance;
            tempRequest.span = tempCardType.number;
            tempRequest.flags |= 2;
            String tempEntityIdText = String.valueOf(tempEntityId);
            if (!tempRequestBuilder.instance.isMutable()) {
                tempRequestBuilder.copyOnWrite();
            }
            // For member id 42 the temp card key is square_member_temp_people_entity:42.
            String tempKey = "square_member_temp_people_entity:".concat(tempEntityIdText);
            tempRequest = (PageRequest) tempRequestBuilder.instance;
            tempRequest.flags |= 1;
            tempRequest.title = tempKey;
            tempRequestBuilder.setExtension(VisibilityOptions.DESCRIPTOR, de);
            PageRequest tentWrapper = (PageRequest) tempRequestBuilder.build();
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            request = (Request6) requestBuilder.instance;
            tentWrapper.getClass();
            // The temp card becomes the request's defaultOptions, which ModerationCardPresenter
            // binds as the entity card and whose VisibilityOptions extension it reads.
            request.defaultOptions = tentWrapper;
            request.flags |= 1;
            // Both casts run per member and throw ClassCastException if the source holds other
            // types.
            ModerationActionFactory actionFactory = (ModerationActionFactory) aprs;
            String approveIconUri = ((StringResolver) actionFactory.resourceResolver).getResourceUri(2131231854);
            // Label and description of each action are read from the same string resource.
            String approveLabel = actionFactory.context.getString(2132019950);
            String approveDescription = actionFactory.context.getString(2132019950);
            int approveTag = ActionTag.APPROVE.value;
            String squareId = (String) ars;
            // Action codes 1, 2 and 4 go with the APPROVE, REJECT and MORE tags; the more action
            // has no icon uri.
            Options2 primaryTactics = ModerationActionFactory.createAction(1, squareId, memberId, approveIconUri, approveLabel, approveDescription, approveTag);
            Options2 pwn6 = ModerationActionFactory.createAction(2, squareId, memberId, ((StringResolver) actionFactory.resourceResolver).getResourceUri(2131231885), actionFactory.context.getString(2132020004),
                    actionFactory.context.getString(2132020004), ActionTag.REJECT.value);
            Options2 pwn5 = ModerationActionFactory.createAction(4, squareId, memberId, null, actionFactory.context.getString(2132019953), actionFactory.context.getString(2132019953), ActionTag.MORE.value);
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            request = (Request6) requestBuilder.instance;
            primaryTactics.getClass();
            request.primary = primaryTactics;
            // Bits 2 and 4 are the flags ModerationCardPresenter checks for approve and reject;
            // the more action goes into otherActions, which it requires to be non-empty.
            request.flags |= 2;
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            request = (Request6) requestBuilder.instance;
            pwn6.getClass();
            request.secondary = pwn6;
            request.flags |= 4;
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            request = (Request6) requestBuilder.instance;
            pwn5.getClass();
            ProtoList otherActions = request.otherActions;
            if (!otherActions.isModifiable()) {
                request.otherActions = GeneratedMessage.mutableCopyList(otherActions);
            }
            request.otherActions.add(pwn5);
            PageRequestBuilder moderationRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            CardType moderationCardType = CardType.SQUARE_MEMBER_MODERATION_CARD;
            if (!moderationRequestBuilder.instance.isMutable()) {
                moderationRequestBuilder.copyOnWrite();
            }
            PageRequest moderationRequest = (PageRequest) moderationRequestBuilder.instance;
            moderationRequest.span = moderationCardType.number;
            moderationRequest.flags |= 2;
            String memberIdText = String.valueOf(memberId);
            if (!moderationRequestBuilder.instance.isMutable()) {
                moderationRequestBuilder.copyOnWrite();
            }
            // For member id 42 the moderation card key is square_member_moderation:42.
            String moderationKey = "square_member_moderation:".concat(memberIdText);
            moderationRequest = (PageRequest) moderationRequestBuilder.instance;
            moderationRequest.flags |= 1;
            moderationRequest.title = moderationKey;
            // The finished Request6 is stored under Request6.EXTENSION, the extension
            // ModerationCardPresenter reads back.
            moderationRequestBuilder.setExtension(Request6.EXTENSION, (Request6) requestBuilder.build());
            PageRequest actionableCard = (PageRequest) moderationRequestBuilder.build();
            MessageBuilder responseBuilder = SpanSpec.DEFAULT_INSTANCE.createBuilder();
            if (!responseBuilder.instance.isMutable()) {
                responseBuilder.copyOnWrite();
            }
            SpanSpec response = (SpanSpec) responseBuilder.instance;
            actionableCard.getClass();
            // The moderation card is held in span of a SpanSpec, which is attached to the wrapper
            // as its SpanSpec extension.
            response.span = actionableCard;
            response.bitField0_ |= 1;
            SpanSpec responseWrapper = (SpanSpec) responseBuilder.build();
            PageRequestBuilder wrapperRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            CardType wrapperCardType = CardType.SQUARE_BULK_MODERATION_WRAPPER_CARD;
            if (!wrapperRequestBuilder.instance.isMutable()) {
                wrapperRequestBuilder.copyOnWrite();
            }
            PageRequest wrapperRequest = (PageRequest) wrapperRequestBuilder.instance;
            wrapperRequest.span = wrapperCardType.number;
            wrapperRequest.flags |= 2;
            String headerTitle = String.valueOf(actionableCard.title);
            if (!wrapperRequestBuilder.instance.isMutable()) {
                wrapperRequestBuilder.copyOnWrite();
            }
            // The wrapper key builds on the inner title: for member 42 it is
            // bulkModWrapperCard:square_member_moderation:42.
            String wrapperKey = "bulkModWrapperCard:".concat(headerTitle);
            wrapperRequest = (PageRequest) wrapperRequestBuilder.instance;
            wrapperRequest.flags = 1 | wrapperRequest.flags;
            wrapperRequest.title = wrapperKey;
            wrapperRequestBuilder.setExtension(SpanSpec.descriptor, responseWrapper);
            pi.add((PageRequest) wrapperRequestBuilder.build());
        }
        // Cards keep the input order of members, and an empty member list yields an empty card
        // list.
        return CardListResult.create(modelData.body, "", pi);
    }

    public ModerationCardsFunction(ProtoStreamSource protoStreamSource)
    {
        // The source is read afresh on each apply, so later changes to its fields affect later
        // calls.
        accountSource = protoStreamSource;
    }
}
