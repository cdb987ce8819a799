/*
 * Turns a people-search response into a card list, one card per returned profile, in response
 * order. For each profile it fills a CardContainer with a header entity, an optional subtitle, a
 * footer holding the name and image block, query entries and a report thumbnail. It nests that
 * container in an ENTITY PageRequest and places the page in VisibilityOptions carrying the
 * profile's hidden, blocked and report flags. Those options are attached to an outer
 * TEMP_PEOPLE_ENTITY_CARD PageRequest, and the response's result token is passed through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PeopleResultMapper implements Function2 {
    public final PeopleSearchProvider provider;

    public PeopleResultMapper(PeopleSearchProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        PeopleSearchProvider searchProvider = provider;
        SearchPeopleResponse response = (SearchPeopleResponse) obj;
        List list3 = response.profiles;
        // Sized to the profile count; an empty profile list yields an empty card list, but the
        // result token is still returned.
        List list4 = new ArrayList<>(list3.size());
        int size = list3.size();
        for (int i = 0; i < size; i++) {
            ProfileSettings profile = (ProfileSettings) list3.get(i);
            FragmentPeer dialogPeer = searchProvider.entityFactory;
            Context context = searchProvider.context;
            String username = profile.username;
            // Created here but filled last, once the inner entity page exists to put in it.
            MessageBuilder visibilityBuilder = VisibilityOptions.DEFAULT_INSTANCE.newBuilder();
            String username2 = profile.username;
            MessageBuilder containerBuilder = CardContainer.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder prop = SectionConfig.DEFAULT_INSTANCE.newBuilder();
            prop.setStyle(2);
            containerBuilder.setBody(prop);
            ContentRequest entity = FragmentPeer.buildUserEntity(profile);
            // Every direct field write below is preceded by this mutability check, so the
            // builder's instance is made mutable before its fields are assigned directly.
            if (!containerBuilder.instance.isMutable()) {
                containerBuilder.makeMutable();
            }
            CardContainer cardContainer = (CardContainer) containerBuilder.instance;
            // getClass acts as a null check: a null entity throws NullPointerException here
            // instead of being stored.
            entity.getClass();
            cardContainer.header = entity;
            // Each field assignment is paired with OR-ing a bit into id: the header uses 1, the
            // subtitle 4, the footer 8, the thumbnail 0x40 and the entries 0x80.
            cardContainer.id |= 1;
            // The holder is cast to AccountDataReader to read the account's domain_name string,
            // which is used only to choose the subtitle.
            String domainName = ((AccountDataReader) dialogPeer.holder).getString2("domain_name");
            Descriptor countExtension = ProtoMessageWithCountAndTimestamp.DESCRIPTOR;
            // The subtitle is chosen in order. A profile carrying the count extension gets a
            // display string resolved from the context, the profile and the domain. Otherwise a
            // blocked profile gets the raw domain name if it is non-empty. Any other profile gets
            // no subtitle, and bit 4 stays clear. Example: no extension, blocked, and an empty
            // domain_name gives no subtitle.
            profile.verifyExtension(countExtension);
            if (profile.extensions.hasExtension(countExtension.key)) {
                TextValue2 textValue2 = Utils.toTextValue(AppUtils.resolveDisplayString(context, profile, domainName));
                if (!containerBuilder.instance.isMutable()) {
                    containerBuilder.makeMutable();
                }
                CardContainer cardContainer3 = (CardContainer) containerBuilder.instance;
                textValue2.getClass();
                cardContainer3.subtitle = textValue2;
                cardContainer3.id |= 4;
            } else if (profile.blocked && !TextUtils.isEmpty(domainName)) {
                TextValue2 textValue = Utils.toTextValue(domainName);
                if (!containerBuilder.instance.isMutable()) {
                    containerBuilder.makeMutable();
                }
                CardContainer cardContainer2 = (CardContainer) containerBuilder.instance;
                textValue.getClass();
                cardContainer2.subtitle = textValue;
                cardContainer2.id |= 4;
            }
            // The footer records ENTITY_SUGGESTION_CARD_DATA's value and carries an ImageBlock
            // extension built from the name text below.
            MessageBuilder2 footerProto = (MessageBuilder2) Dimensions3.DEFAULT_INSTANCE.newBuilder();
            EntityCardDataType cardDataType = EntityCardDataType.ENTITY_SUGGESTION_CARD_DATA;
            if (!footerProto.instance.isMutable()) {
                footerProto.makeMutable();
            }
            Dimensions3 selfDimensions = (Dimensions3) footerProto.instance;
            selfDimensions.height = cardDataType.value;
            selfDimensions.width |= 1;
            Descriptor imageExtension = ImageBlock.descriptor;
            MessageBuilder profileImgBuilder = ImageBlock.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder nameBuilder = CardText.DEFAULT_INSTANCE.newBuilder();
            if (!nameBuilder.instance.isMutable()) {
                nameBuilder.makeMutable();
            }
            CardText selfCardText = (CardText) nameBuilder.instance;
            // A profile without a username fails here with NullPointerException, so the later key
            // strings never see null.
            username2.getClass();
            selfCardText.bitField |= 1;
            selfCardText.label = username2;
            SettingsState settingsState = profile.reportSettings;
            // A missing reportSettings falls back to the default instance, so its fields can be
            // read without a null check; the same fallback is used again for the pinned flag.
            if (settingsState == null) {
                settingsState = SettingsState.DEFAULT_INSTANCE;
            }
            boolean isBlocked = settingsState.enabled;
            if (!nameBuilder.instance.isMutable()) {
                nameBuilder.makeMutable();
            }
            CardText selfCardText2 = (CardText) nameBuilder.instance;
            selfCardText2.bitField |= 4;
            // The name text's hidden flag copies reportSettings.enabled.
            selfCardText2.hidden = isBlocked;
            if (!profileImgBuilder.instance.isMutable()) {
                profileImgBuilder.makeMutable();
            }
            ImageBlock profileImg = (ImageBlock) profileImgBuilder.instance;
            // The name text is built before it goes into the image block, and profile.tags is then
            // copied into the block through setWidth.
            CardText cardText = (CardText) nameBuilder.build();
            cardText.getClass();
            profileImg.source = cardText;
            profileImg.width |= 1;
            profileImgBuilder.setWidth(profile.tags);
            footerProto.setExtension(imageExtension, (ImageBlock) profileImgBuilder.build());
            if (!containerBuilder.instance.isMutable()) {
                containerBuilder.makeMutable();
            }
            CardContainer cardContainer4 = (CardContainer) containerBuilder.instance;
            Dimensions3 footer = (Dimensions3) footerProto.build();
            footer.getClass();
            cardContainer4.footer = footer;
            cardContainer4.id |= 8;
            // The entries come from StatsProtoUtil.buildQueryRequest for the username.
            EntryList entryList = StatsProtoUtil.buildQueryRequest(username2);
            if (!containerBuilder.instance.isMutable()) {
                containerBuilder.makeMutable();
            }
            CardContainer entries = (CardContainer) containerBuilder.instance;
            entryList.getClass();
            entries.entries = entryList;
            entries.id |= 0x80;
            // The thumbnail is a ReportMessage2 with depth 14, height set to SEARCH_SOURCE's
            // value, and an octonary report payload whose stream id is the username.
            MessageBuilder2 messageBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.makeMutable();
            }
            ReportMessage2 selfReportMsg = (ReportMessage2) messageBuilder.instance;
            selfReportMsg.depth = 14;
            selfReportMsg.width |= 2;
            int i2 = SourceTypes.SEARCH_SOURCE.value;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.makeMutable();
            }
            ReportMessage2 selfReportMsg2 = (ReportMessage2) messageBuilder.instance;
            selfReportMsg2.width |= 1;
            selfReportMsg2.height = i2;
            Descriptor statsExtension = ReportExtensions.octonaryExtension;
            MessageBuilder reportBuilder = OctonaryReportPayload.DEFAULT_INSTANCE.newBuilder();
            reportBuilder.setStreamId(username2);
            messageBuilder.setExtension(statsExtension, (OctonaryReportPayload) reportBuilder.build());
            if (!containerBuilder.instance.isMutable()) {
                containerBuilder.makeMutable();
            }
            CardContainer cardContainer5 = (CardContainer) containerBuilder.instance;
            ReportMessage2 selfReportMsg3 = (ReportMessage2) messageBuilder.build();
            selfReportMsg3.getClass();
            cardContainer5.thumbnail = selfReportMsg3;
            cardContainer5.id |= 0x40;
            // Inner page: CardType ENTITY, titled "contained_people_entity:" plus the username,
            // with the finished container attached as its CardContainer extension. For username u1
            // the title is contained_people_entity:u1.
            PageRequestBuilder entityPageBuilder = PageRequest.defaultInstance.newBuilder();
            CardType entityType = CardType.ENTITY;
            if (!entityPageBuilder.instance.isMutable()) {
                entityPageBuilder.makeMutable();
            }
            PageRequest entityPage = (PageRequest) entityPageBuilder.instance;
            entityPage.span = entityType.value;
            entityPage.flags |= 2;
            String entityId = String.valueOf(username2);
            if (!entityPageBuilder.instance.isMutable()) {
                entityPageBuilder.makeMutable();
            }
            String entityKey = "contained_people_entity:".concat(entityId);
            PageRequest entityPage2 = (PageRequest) entityPageBuilder.instance;
            entityPage2.flags |= 1;
            entityPage2.title = entityKey;
            entityPageBuilder.setExtension(CardContainer.descriptor, (CardContainer) containerBuilder.build());
            PageRequest build2 = (PageRequest) entityPageBuilder.build();
            if (!visibilityBuilder.instance.isMutable()) {
                visibilityBuilder.makeMutable();
            }
            VisibilityOptions visibilityOptions = (VisibilityOptions) visibilityBuilder.instance;
            build2.getClass();
            visibilityOptions.range = build2;
            visibilityOptions.bitField0 |= 1;
            // active takes profile.hidden and enabled takes profile.blocked.
            boolean hiddenState = profile.hidden;
            if (!visibilityBuilder.instance.isMutable()) {
                visibilityBuilder.makeMutable();
            }
            VisibilityOptions visibilityOptions2 = (VisibilityOptions) visibilityBuilder.instance;
            visibilityOptions2.bitField0 |= 8;
            visibilityOptions2.active = hiddenState;
            boolean blockedState = profile.blocked;
            if (!visibilityBuilder.instance.isMutable()) {
                visibilityBuilder.makeMutable();
            }
            VisibilityOptions visibilityOptions3 = (VisibilityOptions) visibilityBuilder.instance;
            visibilityOptions3.bitField0 |= 2;
            visibilityOptions3.enabled = blockedState;
            SettingsState settingsState2 = profile.reportSettings;
            if (settingsState2 == null) {
                settingsState2 = SettingsState.DEFAULT_INSTANCE;
            }
            // pinned is true when the report settings' name entries, read through ConvertingList,
            // include BlockReason.BLOCK; an empty entry list gives false.
            boolean isBlocked2 = new ConvertingList(settingsState2.name, SettingsState.EMPTY_ITEMS).contains(BlockReason.BLOCK);
            if (!visibilityBuilder.instance.isMutable()) {
                visibilityBuilder.makeMutable();
            }
            VisibilityOptions visibilityOptions4 = (VisibilityOptions) visibilityBuilder.instance;
            visibilityOptions4.bitField0 |= 0x10;
            visibilityOptions4.pinned = isBlocked2;
            VisibilityOptions visibilityOptions5 = (VisibilityOptions) visibilityBuilder.build();
            // Outer card: CardType TEMP_PEOPLE_ENTITY_CARD, titled "temp_people_entity:" plus the
            // username (temp_people_entity:u1 for u1), with the visibility options as its
            // extension. This is the element added to the result list.
            PageRequestBuilder builder3 = PageRequest.defaultInstance.newBuilder();
            CardType cardType = CardType.TEMP_PEOPLE_ENTITY_CARD;
            if (!builder3.instance.isMutable()) {
                builder3.makeMutable();
            }
            PageRequest page = (PageRequest) builder3.instance;
            page.span = cardType.value;
            page.flags |= 2;
            String profileId = String.valueOf(username);
            if (!builder3.instance.isMutable()) {
                builder3.makeMutable();
            }
            String cardKey = "temp_people_entity:".concat(profileId);
            PageRequest page1 = (PageRequest) builder3.instance;
            page1.flags |= 1;
            page1.title = cardKey;
            builder3.setExtension(VisibilityOptions.DESCRIPTOR, visibilityOptions5);
            list4.add((PageRequest) builder3.build());
        }
        // Wraps the cards with the response's result token and an empty second value.
        return CardListResult.create(response.resultToken, "", list4);
    }
}
