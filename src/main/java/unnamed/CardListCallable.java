/*
 * Builds the card list for the communities stream from three completed sources: invited squares,
 * recently visited squares and joined communities. call() reads all three results first. It then
 * appends cards in a fixed order: an invited header and bundle, a recent header and bundle, and a
 * joined section. That section holds a header, a create card, the joined cards themselves, a
 * discover-more button and a bottom empty card. The invited and recent sections are left out when
 * their lists are empty, but the joined section is always added. Strings come from the Context
 * held by contextHolder, and the joined result also supplies the text returned with the cards.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A raw Callable whose call() returns a CardListResult typed as Object. All four fields are final
 * and set only by the constructor.
 */
public final class CardListCallable implements Callable {
    /**
     * Its result is cast to GroupMemberMessage. The group_ of that result supplies both the joined
     * cards and the text of the returned result.
     */
    public final ListenableFuture joinedCommunitiesSource;
    /**
     * Only its primary field is used, cast to Context for every string lookup.
     */
    public final ProtoStreamSource contextHolder;
    /**
     * Its result is cast to JoinRequestMessage, whose group_ supplies the invited cards.
     */
    public final ListenableFuture invitedSquaresSource;
    /**
     * Its result is cast to GroupMemberMessage, whose group_ supplies the recently visited cards.
     */
    public final ListenableFuture recentSquaresSource;

    @Override
    public final Object call() throws java.util.concurrent.ExecutionException {
        ProtoStreamSource contextHolder = this.contextHolder;
        ListenableFuture invitedSquaresSource = this.invitedSquaresSource;
        ListenableFuture recentSquaresSource = this.recentSquaresSource;
        ListenableFuture joinedSquaresSource = this.joinedCommunitiesSource;
        // The order of the add calls below is the order of the returned list.
        List cards = new ArrayList();
        // All three results are read before any card is built. Each cast fixes the type its future
        // must produce, and a result of another type fails here with ClassCastException.
        JoinRequestMessage invitedSquares = (JoinRequestMessage) FutureUtils2.getDone(invitedSquaresSource);
        GroupMemberMessage recentSquares = (GroupMemberMessage) FutureUtils2.getDone(recentSquaresSource);
        GroupMemberMessage joinedCommunities = (GroupMemberMessage) FutureUtils2.getDone(joinedSquaresSource);
        // A null group_ is replaced by the default container, so fromCardList always gets a
        // non-null argument.
        ProtoContainerRecord invitedContainer = invitedSquares.group_;
        List invitedSquaresCards = (List) ShareDialogPeer.fromCardList(
                invitedContainer == null ? ProtoContainerRecord.DEFAULT_INSTANCE : invitedContainer).content;
        // With an empty invited list, neither the header nor the bundle is added.
        if (!invitedSquaresCards.isEmpty()) {
            Context context = (Context) contextHolder.primary;
            // The header is a styled string card under a client_side_card key, placed just before
            // its bundle.
            cards.add(NotificationChannelHelper.buildStyledStringCard(context, context.getString(2132018570),
                    "client_side_card:invited_squares_section_header"));
            // The bundle's PageSection holds one tile group, every invited card and one tile row,
            // added in that order.
            MessageBuilder invitedSquaresCardLayout = PageSection.defaultInstance.newBuilder();
            MessageBuilder builder = TileGroup.defaultInstance.newBuilder();
            Range2 groupRange = Range2.DEFAULT_INSTANCE;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            TileGroup group = (TileGroup) builder.message;
            // Null check on the default range before it is stored as the group's primary range,
            // which goes with bit 1 in flags.
            groupRange.getClass();
            group.primary = groupRange;
            group.flags |= 1;
            // Invited tiles use a single-column full-span layout. The recent section below uses a
            // dynamic single row instead.
            builder.setLayoutType(LayoutType.SINGLE_COLUMN_FULL_SPAN);
            invitedSquaresCardLayout.addGroup(builder);
            // All invited cards go inside this one bundle, so the returned list gains a single
            // bundle entry however many invites there are.
            invitedSquaresCardLayout.addAllCards(invitedSquaresCards);
            MessageBuilder tileRowBuilder = TileRow.defaultInstance.newBuilder();
            Range2 rowRange = Range2.DEFAULT_INSTANCE;
            if (!tileRowBuilder.message.isMutable()) {
                tileRowBuilder.makeMutable();
            }

            TileRow tileRow = (TileRow) tileRowBuilder.message;
            rowRange.getClass();
            tileRow.tiles = rowRange;
            tileRow.flags |= 1;
            // The row style has spacing 0 and flag bit 2. It is built first and then stored on the
            // row with bit 2 of the row's flags.
            MessageBuilder styleBuilder = TileStyle.defaultInstance.newBuilder();
            if (!styleBuilder.message.isMutable()) {
                styleBuilder.makeMutable();
            }

            TileStyle pendingStyle = (TileStyle) styleBuilder.message;
            pendingStyle.flags |= 2;
            pendingStyle.spacing = 0;
            // The row builder is checked again, and tileRow is read again from builder.message, so
            // the style write goes to whatever message the builder holds now.
            if (!tileRowBuilder.message.isMutable()) {
                tileRowBuilder.makeMutable();
            }

            tileRow = (TileRow) tileRowBuilder.message;
            TileStyle style = (TileStyle) styleBuilder.build();
            style.getClass();
            tileRow.style = style;
            tileRow.flags |= 2;
            invitedSquaresCardLayout.addRow(tileRowBuilder);
            // The finished PageSection travels as an extension of a PageRequest, not as one of its
            // fields.
            PageSection layout = (PageSection) invitedSquaresCardLayout.build();
            PageRequestBuilder cardBuilder = PageRequest.defaultInstance.newBuilder();
            cardBuilder.setExtension(PageSection.descriptor, layout);
            // The BUNDLE type is stored as its number in span, with flag bit 2. The title with bit
            // 1 is the fixed identifier that tells the two bundles apart.
            CardType cardType = CardType.BUNDLE;
            if (!cardBuilder.message.isMutable()) {
                cardBuilder.makeMutable();
            }

            PageRequest card = (PageRequest) cardBuilder.message;
            card.span = cardType.number;
            card.flags |= 2;
            if (!cardBuilder.message.isMutable()) {
                cardBuilder.makeMutable();
            }

            card = (PageRequest) cardBuilder.message;
            card.flags |= 1;
            card.title = "bundle:invited_squares";
            cards.add((PageRequest) cardBuilder.build());
        }

        // Uses the same null fallback as the invited section.
        ProtoContainerRecord recentContainer = recentSquares.group_;
        List recentSquaresCards = (List) ShareDialogPeer.fromCardList(
                recentContainer == null ? ProtoContainerRecord.DEFAULT_INSTANCE : recentContainer).content;
        // Mirrors the invited section except for the header string, the group's layout type, the
        // badge in place of a primary range, and the bundle title.
        if (!recentSquaresCards.isEmpty()) {
            Context context = (Context) contextHolder.primary;
            cards.add(NotificationChannelHelper.buildStyledStringCard(context, context.getString(2132018572),
                    "client_side_card:recently_visited_squares_section_header"));
            MessageBuilder layoutBuilder = PageSection.defaultInstance.newBuilder();
            MessageBuilder groupBuilder = TileGroup.defaultInstance.newBuilder();
            groupBuilder.setLayoutType(LayoutType.DYNAMIC_SINGLE_ROW_FULL_SPAN);
            // The badge is a Pair3 with left set to 176 and bit 1. It is stored on the group with
            // flag bit 4.
            MessageBuilder badgeBuilder = Pair3.DEFAULT_INSTANCE.newBuilder();
            if (!badgeBuilder.message.isMutable()) {
                badgeBuilder.makeMutable();
            }

            Pair3 pendingBadge = (Pair3) badgeBuilder.message;
            pendingBadge.bitField |= 1;
            pendingBadge.left = 176;
            if (!groupBuilder.message.isMutable()) {
                groupBuilder.makeMutable();
            }

            TileGroup group = (TileGroup) groupBuilder.message;
            Pair3 badge = (Pair3) badgeBuilder.build();
            badge.getClass();
            group.badge = badge;
            group.flags |= 4;
            layoutBuilder.addGroup(groupBuilder);
            // The recent cards are nested in the bundle in the same way, adding one list entry.
            layoutBuilder.addAllCards(recentSquaresCards);
            MessageBuilder tileRowBuilder = TileRow.defaultInstance.newBuilder();
            Range2 rowRange = Range2.DEFAULT_INSTANCE;
            if (!tileRowBuilder.message.isMutable()) {
                tileRowBuilder.makeMutable();
            }

            TileRow tileRow = (TileRow) tileRowBuilder.message;
            rowRange.getClass();
            tileRow.tiles = rowRange;
            tileRow.flags |= 1;
            MessageBuilder styleBuilder = TileStyle.defaultInstance.newBuilder();
            if (!styleBuilder.message.isMutable()) {
                styleBuilder.makeMutable();
            }

            TileStyle pendingStyle = (TileStyle) styleBuilder.message;
            pendingStyle.flags |= 2;
            pendingStyle.spacing = 0;
            if (!tileRowBuilder.message.isMutable()) {
                tileRowBuilder.makeMutable();
            }

            tileRow = (TileRow) tileRowBuilder.message;
            TileStyle style = (TileStyle) styleBuilder.build();
            style.getClass();
            tileRow.style = style;
            tileRow.flags |= 2;
            layoutBuilder.addRow(tileRowBuilder);
            PageSection layout = (PageSection) layoutBuilder.build();
            PageRequestBuilder cardBuilder = PageRequest.defaultInstance.newBuilder();
            cardBuilder.setExtension(PageSection.descriptor, layout);
            CardType cardType = CardType.BUNDLE;
            if (!cardBuilder.message.isMutable()) {
                cardBuilder.makeMutable();
            }

            PageRequest card = (PageRequest) cardBuilder.message;
            card.span = cardType.number;
            card.flags |= 2;
            if (!cardBuilder.message.isMutable()) {
                cardBuilder.makeMutable();
            }

            card = (PageRequest) cardBuilder.message;
            card.flags |= 1;
            card.title = "bundle:recent_squares";
            cards.add((PageRequest) cardBuilder.build());
        }

        // There is no emptiness check here. The header, create card, discover button and bottom
        // card are added even when there are no joined communities.
        ProtoContainerRecord joinedContainer = joinedCommunities.group_;
        List joinedSquaresCards = (List) ShareDialogPeer.fromCardList(
                joinedContainer == null ? ProtoContainerRecord.DEFAULT_INSTANCE : joinedContainer).content;
        Context headerContext = (Context) contextHolder.primary;
        cards.add(NotificationChannelHelper.buildStyledStringCard(headerContext, headerContext.getString(2132018574),
                "client_side_card:joined_communities_section_header"));
        Object createContext = contextHolder.primary;
        // The create card's ContentPage holds the title text in thumbnail (bit 1), a link in color
        // (bit 2) and an owner record (bit 4).
        MessageBuilder2 pageBuilder = (MessageBuilder2) ContentPage.defaultInstance.newBuilder();
        TextValue2 createTitle = Utils.toTextValue(((Context) createContext).getString(2132018571));
        if (!pageBuilder.message.isMutable()) {
            pageBuilder.makeMutable();
        }

        ContentPage page = (ContentPage) pageBuilder.message;
        createTitle.getClass();
        page.thumbnail = createTitle;
        page.flags |= 1;
        MessageBuilder2 ownerBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!ownerBuilder.message.isMutable()) {
            ownerBuilder.makeMutable();
        }

        ReportMessage2 pendingOwner = (ReportMessage2) ownerBuilder.message;
        // The owner record has depth 1 with bit 2, and height set to the CREATE label number with
        // bit 1.
        pendingOwner.depth = 1;
        pendingOwner.flags |= 2;
        int labelNumber = SquareLabels.CREATE.value;
        if (!ownerBuilder.message.isMutable()) {
            ownerBuilder.makeMutable();
        }

        pendingOwner = (ReportMessage2) ownerBuilder.message;
        pendingOwner.flags |= 1;
        pendingOwner.height = labelNumber;
        if (!pageBuilder.message.isMutable()) {
            pageBuilder.makeMutable();
        }

        page = (ContentPage) pageBuilder.message;
        ReportMessage2 owner = (ReportMessage2) ownerBuilder.build();
        owner.getClass();
        page.owner = owner;
        page.flags |= 4;
        // The link is built from the relative path "communities/create".
        EntryList createLink = SocialUtils.buildPathLink("communities/create");
        if (!pageBuilder.message.isMutable()) {
            pageBuilder.makeMutable();
        }

        page = (ContentPage) pageBuilder.message;
        createLink.getClass();
        page.color = createLink;
        page.flags |= 2;
        ContentPage createPage = (ContentPage) pageBuilder.build();
        // Unlike the bundles, this card gets its title and type first and its ContentPage
        // extension last.
        PageRequestBuilder createCardBuilder = PageRequest.defaultInstance.newBuilder();
        if (!createCardBuilder.message.isMutable()) {
            createCardBuilder.makeMutable();
        }

        PageRequest createCard = (PageRequest) createCardBuilder.message;
        createCard.flags |= 1;
        createCard.title = "createSquare";
        CardType cardType = CardType.PLUS_ENTITY_CREATE_CARD;
        if (!createCardBuilder.message.isMutable()) {
            createCardBuilder.makeMutable();
        }

        createCard = (PageRequest) createCardBuilder.message;
        createCard.span = cardType.number;
        createCard.flags |= 2;
        createCardBuilder.setExtension(ContentPage.descriptor, createPage);
        cards.add((PageRequest) createCardBuilder.build());
        // Joined cards are added straight to the list, unlike the invited and recent ones. They
        // come after the create card and before the discover button.
        cards.addAll(joinedSquaresCards);
        // The discover-more banner holds a hero label (bit 1), an entry list in styleInfo (bit 2)
        // and one item group in items.
        MessageBuilder2 bannerBuilder = (MessageBuilder2) Banner.defaultInstance.newBuilder();
        TextValue2 discoverLabel = Utils.toTextValue(((Context) contextHolder.primary).getString(2132018573));
        if (!bannerBuilder.message.isMutable()) {
            bannerBuilder.makeMutable();
        }

        Banner banner = (Banner) bannerBuilder.message;
        discoverLabel.getClass();
        banner.hero = discoverLabel;
        banner.flags |= 1;
        MessageBuilder entryListBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
        // This single metadata entry carries primaryCode 1 (bit 1), a range starting at 1 (bit
        // 0x10) and a NamedEntry with index 2 naming "/communities/recommended" (bit 4).
        MessageBuilder metadataBuilder = CardMetadata.DEFAULT_INSTANCE.newBuilder();
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        CardMetadata metadata = (CardMetadata) metadataBuilder.message;
        metadata.primaryCode = 1;
        metadata.presentFields |= 1;
        MessageBuilder2 contentRangeBuilder = (MessageBuilder2) Range2.DEFAULT_INSTANCE.newBuilder();
        if (!contentRangeBuilder.message.isMutable()) {
            contentRangeBuilder.makeMutable();
        }

        Range2 pendingContentRange = (Range2) contentRangeBuilder.message;
        pendingContentRange.start = 1;
        pendingContentRange.flags |= 1;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        metadata = (CardMetadata) metadataBuilder.message;
        Range2 contentRange = (Range2) contentRangeBuilder.build();
        contentRange.getClass();
        metadata.range = contentRange;
        metadata.presentFields |= 0x10;
        MessageBuilder entryBuilder = NamedEntry.DEFAULT_INSTANCE.newBuilder();
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        NamedEntry pendingEntry = (NamedEntry) entryBuilder.message;
        pendingEntry.index = 2;
        pendingEntry.flags |= 1;
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        pendingEntry = (NamedEntry) entryBuilder.message;
        pendingEntry.flags |= 2;
        pendingEntry.name = "/communities/recommended";
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        metadata = (CardMetadata) metadataBuilder.message;
        NamedEntry entry = (NamedEntry) entryBuilder.build();
        entry.getClass();
        metadata.entry = entry;
        metadata.presentFields |= 4;
        // The metadata is added to the entry list only after all three of its fields are set.
        entryListBuilder.addEntry(metadataBuilder);
        if (!bannerBuilder.message.isMutable()) {
            bannerBuilder.makeMutable();
        }

        banner = (Banner) bannerBuilder.message;
        EntryList entries = (EntryList) entryListBuilder.build();
        entries.getClass();
        banner.styleInfo = entries;
        banner.flags |= 2;
        MessageBuilder itemGroupBuilder = ItemGroup.defaultInstance.newBuilder();
        MessageBuilder2 rangeBuilder = (MessageBuilder2) Range2.DEFAULT_INSTANCE.newBuilder();
        if (!rangeBuilder.message.isMutable()) {
            rangeBuilder.makeMutable();
        }

        Range2 pendingTilesRange = (Range2) rangeBuilder.message;
        pendingTilesRange.start = 1;
        pendingTilesRange.flags |= 1;
        if (!itemGroupBuilder.message.isMutable()) {
            itemGroupBuilder.makeMutable();
        }

        ItemGroup itemGroup = (ItemGroup) itemGroupBuilder.message;
        Range2 tilesRange = (Range2) rangeBuilder.build();
        tilesRange.getClass();
        itemGroup.tiles = tilesRange;
        itemGroup.flags |= 1;
        SpanMode itemSize = SpanMode.FULL_SPAN;
        if (!itemGroupBuilder.message.isMutable()) {
            itemGroupBuilder.makeMutable();
        }

        itemGroup = (ItemGroup) itemGroupBuilder.message;
        itemSize.getClass();
        IntList tags = itemGroup.tags;
        // The repeated tags list is copied into a mutable list before appending when it is not
        // mutable. A fresh default list therefore gets copied, and FULL_SPAN's value becomes its
        // first element.
        if (!tags.isMutable()) {
            itemGroup.tags = GeneratedMessage.mutableCopy(tags);
        }

        itemGroup.tags.addInt(itemSize.value);
        if (!bannerBuilder.message.isMutable()) {
            bannerBuilder.makeMutable();
        }

        banner = (Banner) bannerBuilder.message;
        ItemGroup builtItemGroup = (ItemGroup) itemGroupBuilder.build();
        builtItemGroup.getClass();
        ProtoList items = banner.items;
        // The items list uses the same copy-before-append rule, so the banner ends with exactly
        // one item group.
        if (!items.isMutable()) {
            banner.items = GeneratedMessage.mutableCopyList(items);
        }

        banner.items.add(builtItemGroup);
        Banner builtBanner = (Banner) bannerBuilder.build();
        PageRequestBuilder cardBuilder = PageRequest.defaultInstance.newBuilder();
        cardBuilder.setExtension(Banner.descriptor, builtBanner);
        // The banner card is a STREAM_BUTTON_CARD with its own title identifier.
        CardType discoverCardType = CardType.STREAM_BUTTON_CARD;
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
        }

        PageRequest discoverCard = (PageRequest) cardBuilder.message;
        discoverCard.span = discoverCardType.number;
        discoverCard.flags |= 2;
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
        }

        discoverCard = (PageRequest) cardBuilder.message;
        discoverCard.flags |= 1;
        discoverCard.title = "stream_button:discover_more";
        cards.add((PageRequest) cardBuilder.build());
        // The bottom card carries only the default RequestHeader2 as its extension, plus a type
        // and a title.
        PageRequestBuilder emptyCardBuilder = PageRequest.defaultInstance.newBuilder();
        emptyCardBuilder.setExtension(RequestHeader2.descriptor, RequestHeader2.DEFAULT_INSTANCE);
        CardType emptyCardType = CardType.EMPTY_STREAM_CARD;
        if (!emptyCardBuilder.message.isMutable()) {
            emptyCardBuilder.makeMutable();
        }

        PageRequest emptyCard = (PageRequest) emptyCardBuilder.message;
        emptyCard.span = emptyCardType.number;
        emptyCard.flags |= 2;
        if (!emptyCardBuilder.message.isMutable()) {
            emptyCardBuilder.makeMutable();
        }

        emptyCard = (PageRequest) emptyCardBuilder.message;
        emptyCard.flags |= 1;
        emptyCard.title = "bottom_empty_stream_card";
        cards.add((PageRequest) emptyCardBuilder.build());
        // The result text comes from the joined result's container detail, with a default fallback
        // at both levels. The second argument is an empty string.
        ProtoContainerRecord resultContainer = joinedCommunities.group_;
        ProtoLabelRecord label = (resultContainer == null ? ProtoContainerRecord.DEFAULT_INSTANCE : resultContainer).detail;
        return CardListResult.create((label == null ? ProtoLabelRecord.DEFAULT_INSTANCE : label).text, "", cards);
    }

    /**
     * The parameter order is context holder, invited, recent, joined. This differs from the order
     * the fields are declared in.
     */
    public CardListCallable(ProtoStreamSource contextHolder, ListenableFuture invitedSquaresSource, ListenableFuture recentSquaresSource,
                             ListenableFuture joinedCommunitiesSource) {
        this.contextHolder = contextHolder;
        this.invitedSquaresSource = invitedSquaresSource;
        this.recentSquaresSource = recentSquaresSource;
        this.joinedCommunitiesSource = joinedCommunitiesSource;
    }
}
