/*
 * Builds the flair bundle card for a profile's first stream page from two RPC results: the flair
 * configuration and the profile name. It returns the empty default card when there is nothing to
 * show. Otherwise it gathers at most four item cards, starting with a join-a-community card for
 * one's own empty profile, and places them in a multi-row tile grid. It then adds a trailing
 * header whose title follows the hidden flag; when the config is locked, the header also carries a
 * viewAllFlairs link with the profile's id and display name. The result is a BUNDLE page request
 * titled "bundle:" plus the profile label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SuggestionsCallable implements Callable {
    public final ProfileStreamProvider stream;
    /**
     * fetchCards passes the flair-items RPC future here; its result is read as a ConfigMessage2.
     */
    public final ListenableFuture suggestionsFuture;
    /**
     * The profile-name RPC future, read as a ProfileNameResponse.
     */
    public final ListenableFuture profileFuture;

    @Override
    public final Object call() throws java.util.concurrent.ExecutionException {
        ProfileStreamProvider stream = this.stream;
        ListenableFuture suggestionsFuture = this.suggestionsFuture;
        ListenableFuture profileFuture = this.profileFuture;
        ConfigMessage2 configMessage = (ConfigMessage2) FutureUtils2.getDone(suggestionsFuture);
        List<FlagMessage> flags = configMessage.config;
        int itemsCount = flags.size();
        boolean hasCollexion = configMessage.locked;
        // Early exit: with no items, another person's profile and locked false, the default card
        // is returned instead of a bundle.
        if (itemsCount == 0 && !stream.isSelf && !hasCollexion) {
            return ProfileStreamProvider.defaultCard;
        }

        int i;
        ArrayList<PageRequest> card = new ArrayList<PageRequest>();

        // Only one's own profile with zero items gets the join-a-community card. It is then the
        // only card, because the loop below has no items to add.
        if (stream.isSelf && itemsCount == 0) {
            ResourceStyler strings = stream.strings;
            MessageBuilder2 cardBuilder = (MessageBuilder2) ContentPage.defaultInstance.createBuilder();
            TextValue2 title = Utils.toTextValue(strings.context.getString(2132019501));
            if (!cardBuilder.instance.isMutable()) {
                cardBuilder.copyOnWrite();
            }
            ContentPage page = (ContentPage) cardBuilder.instance;
            title.getClass();
            page.thumbnail = title;
            page.flags |= 1;
            MessageBuilder2 reportBuilder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            ReportMessage2 report = (ReportMessage2) reportBuilder.instance;
            // depth 1 under bit 2, then height set to the JOIN_COMMUNITY value under bit 1.
            report.depth = 1;
            report.flags |= 2;
            int squareLabelKey = SquareLabels.JOIN_COMMUNITY.value;
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            ReportMessage2 report2 = (ReportMessage2) reportBuilder.instance;
            report2.flags |= 1;
            report2.height = squareLabelKey;
            if (!cardBuilder.instance.isMutable()) {
                cardBuilder.copyOnWrite();
            }
            ContentPage page2 = (ContentPage) cardBuilder.instance;
            ReportMessage2 builtReport = (ReportMessage2) reportBuilder.build();
            builtReport.getClass();
            page2.owner = builtReport;
            page2.flags |= 4;
            // The query built from this path is stored in the page's color field under bit 2.
            EntryList entryList = StatsProtoUtil.buildQueryRequest("/communities/recommended");
            if (!cardBuilder.instance.isMutable()) {
                cardBuilder.copyOnWrite();
            }
            ContentPage page3 = (ContentPage) cardBuilder.instance;
            entryList.getClass();
            page3.color = entryList;
            page3.flags |= 2;
            ContentPage component1 = (ContentPage) cardBuilder.build();
            PageRequestBuilder pageBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            if (!pageBuilder.instance.isMutable()) {
                pageBuilder.copyOnWrite();
            }
            PageRequest request = (PageRequest) pageBuilder.instance;
            request.flags |= 1;
            // Fixed title for this card; its type number, PLUS_ENTITY_CREATE_CARD, goes into span.
            request.title = "joinACommunity";
            CardType card2 = CardType.PLUS_ENTITY_CREATE_CARD;
            if (!pageBuilder.instance.isMutable()) {
                pageBuilder.copyOnWrite();
            }
            PageRequest request2 = (PageRequest) pageBuilder.instance;
            request2.span = card2.number;
            request2.flags |= 2;
            pageBuilder.setExtension(ContentPage.descriptor, component1);
            PageRequest component2 = (PageRequest) pageBuilder.build();
            card.add(component2);
            i = 0;
        } else {
            i = 0;
        }

        // Adds items in order until four cards exist. For example, 6 items on another profile
        // yield items 0 to 3, while 2 items yield both.
        while (i < itemsCount && card.size() < 4) {
            FlagMessage flagMessage = flags.get(i);
            PageRequest item = stream.strings.buildFlairItem(flagMessage);
            card.add(item);
            ++i;
        }

        // The name response is read on every path but used only when locked is true.
        ProfileNameResponse profileData = (ProfileNameResponse) FutureUtils2.getDone(profileFuture);
        ResourceStyler strings = stream.strings;
        String label = stream.identity.label;
        boolean hidden = configMessage.hidden;
        // The list can be empty only for another person's profile with no items and locked true,
        // and this check allows that case.
        Checks.checkState(!card.isEmpty() || hasCollexion);
        // The header title resource depends on configMessage.hidden, not on locked.
        String hiddenLabel = hidden ? strings.context.getString(2132019464) : strings.context.getString(2132019465);

        MessageBuilder layout = PageSection.defaultInstance.createBuilder();
        MessageBuilder tileGroup = TileGroup.defaultInstance.createBuilder();
        tileGroup.setLayoutType(LayoutType.DYNAMIC_MULTI_ROW);

        MessageBuilder pair = Pair3.DEFAULT_INSTANCE.createBuilder();
        // The grid's span count comes from the styler and is stored under bit 1.
        int spanCount = strings.spanCount;
        if (!pair.instance.isMutable()) {
            pair.copyOnWrite();
        }
        Pair3 grid = (Pair3) pair.instance;
        grid.bitField |= 1;
        grid.spanCount = spanCount;
        if (!tileGroup.instance.isMutable()) {
            tileGroup.copyOnWrite();
        }
        TileGroup group = (TileGroup) tileGroup.instance;
        Pair3 builtGrid = (Pair3) pair.build();
        builtGrid.getClass();
        group.grid = builtGrid;
        group.flags |= 4;
        layout.setTileGroup(tileGroup);

        MessageBuilder slice = Slice.DEFAULT_INSTANCE.createBuilder();
        if (!slice.instance.isMutable()) {
            slice.copyOnWrite();
        }
        Slice sliceMessage = (Slice) slice.instance;
        sliceMessage.bitField |= 2;
        sliceMessage.count = 2;
        if (!layout.instance.isMutable()) {
            layout.copyOnWrite();
        }
        PageSection content = (PageSection) layout.instance;
        Slice builtSlice = (Slice) slice.build();
        builtSlice.getClass();
        // labels may be unmodifiable, so it is replaced by a mutable copy before the slice with
        // count 2 is appended.
        ProtoList slices = content.labels;
        if (!slices.isModifiable()) {
            content.labels = GeneratedMessage.mutableCopy(slices);
        }
        content.labels.add(builtSlice);

        layout.addAllCards(card);

        MessageBuilder rootManager = CardRoot.DEFAULT_INSTANCE.createBuilder();
        TextValue2 titleString = Utils.toTextValue(hiddenLabel);

        CardContent cardContent;

        // With locked true the header gets a link and a subtitle; otherwise only the title is set.
        // Both branches use action style 2.
        if (hasCollexion) {
            MessageBuilder namedEntry = NamedEntry.DEFAULT_INSTANCE.createBuilder();
            if (!namedEntry.instance.isMutable()) {
                namedEntry.copyOnWrite();
            }
            NamedEntry entry = (NamedEntry) namedEntry.instance;
            entry.type = 2;
            entry.flags |= 1;

            if (!namedEntry.instance.isMutable()) {
                namedEntry.copyOnWrite();
            }
            NamedEntry entry2 = (NamedEntry) namedEntry.instance;
            entry2.flags |= 2;
            entry2.name = "viewAllFlairs";

            namedEntry.addParameter(ResourceStyler.createLinkItem("gaia_id", profileData.gaiaId));

            namedEntry.addParameter(ResourceStyler.createLinkItem("display_name", profileData.displayName));

            // has_collexion is filled from the hidden flag, while has_square is always true.
            boolean hasCollexion2 = hidden;

            namedEntry.addParameter(ResourceStyler.createCheckableItem("has_collexion", hasCollexion2));

            namedEntry.addParameter(ResourceStyler.createCheckableItem("has_square", true));

            NamedEntry itemField = (NamedEntry) namedEntry.build();

            MessageBuilder metadata = CardMetadata.DEFAULT_INSTANCE.createBuilder();
            if (!metadata.instance.isMutable()) {
                metadata.copyOnWrite();
            }
            CardMetadata meta = (CardMetadata) metadata.instance;
            // trigger 1 under bit 2, kind 1 under bit 1, and the viewAllFlairs entry under bit 4.
            meta.trigger = 1;
            meta.presentFields |= 2;
            if (!metadata.instance.isMutable()) {
                metadata.copyOnWrite();
            }
            CardMetadata meta2 = (CardMetadata) metadata.instance;
            meta2.kind = 1;
            meta2.presentFields |= 1;
            if (!metadata.instance.isMutable()) {
                metadata.copyOnWrite();
            }
            CardMetadata meta3 = (CardMetadata) metadata.instance;
            itemField.getClass();
            meta3.entry = itemField;
            meta3.presentFields |= 4;

            MessageBuilder builder2 = EntryList.DEFAULT_INSTANCE.createBuilder();
            builder2.addMetadata(metadata);

            EntryList link = (EntryList) builder2.build();
            MessageBuilder contentBuilder = CardContent.DEFAULT_INSTANCE.createBuilder();
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            CardContent content1 = (CardContent) contentBuilder.instance;
            link.getClass();
            // Presence bits: link 0x100, title 1, and subtitle 0x200; the subtitle is the styler's
            // label.
            content1.link = link;
            content1.bitField |= 0x100;

            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            CardContent content2 = (CardContent) contentBuilder.instance;
            titleString.getClass();
            content2.title = titleString;
            content2.bitField |= 1;

            TextValue2 subtitle = Utils.toTextValue(strings.label);
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            CardContent content3 = (CardContent) contentBuilder.instance;
            subtitle.getClass();
            content3.subtitle = subtitle;
            content3.bitField |= 0x200;
            MessageBuilder cardAction = CardAction.DEFAULT_INSTANCE.createBuilder();
            int messageResId = 2;
            cardAction.setStyle(messageResId);
            contentBuilder.setAction(cardAction);
            cardContent = (CardContent) contentBuilder.build();
        } else {
            MessageBuilder contentBuilder = CardContent.DEFAULT_INSTANCE.createBuilder();
            if (!contentBuilder.instance.isMutable()) {
                contentBuilder.copyOnWrite();
            }
            CardContent content1 = (CardContent) contentBuilder.instance;
            titleString.getClass();
            content1.title = titleString;
            content1.bitField |= 1;
            MessageBuilder cardAction = CardAction.DEFAULT_INSTANCE.createBuilder();
            int messageResId = 2;
            cardAction.setStyle(messageResId);
            contentBuilder.setAction(cardAction);
            cardContent = (CardContent) contentBuilder.build();
        }

        rootManager.setContent(cardContent);

        if (!layout.instance.isMutable()) {
            layout.copyOnWrite();
        }
        PageSection content4 = (PageSection) layout.instance;
        CardRoot root = (CardRoot) rootManager.build();
        root.getClass();
        // The header root becomes the section's trailing element under bit 0x80.
        content4.trailing = root;
        content4.flags |= 0x80;

        MessageBuilder row = TileRow.defaultInstance.createBuilder();
        // The row uses the default range under bit 1 and a style with spacing 0 under bit 2.
        Range2 range = Range2.DEFAULT_INSTANCE;
        if (!row.instance.isMutable()) {
            row.copyOnWrite();
        }
        TileRow tileRow = (TileRow) row.instance;
        range.getClass();
        tileRow.range = range;
        tileRow.flags |= 1;

        MessageBuilder style2 = TileStyle.defaultInstance.createBuilder();
        if (!style2.instance.isMutable()) {
            style2.copyOnWrite();
        }
        TileStyle tileStyle = (TileStyle) style2.instance;
        int totalSpacing = 0;
        tileStyle.flags |= 2;
        tileStyle.spacing = totalSpacing;
        if (!row.instance.isMutable()) {
            row.copyOnWrite();
        }
        TileRow tileRow2 = (TileRow) row.instance;
        TileStyle builtStyle = (TileStyle) style2.build();
        builtStyle.getClass();
        tileRow2.style = builtStyle;
        tileRow2.flags |= 2;
        layout.setRow(row);
        PageSection layoutComponent = (PageSection) layout.build();

        // String.valueOf turns a null label into "null", giving "bundle:null" instead of an
        // exception; a label "42" gives "bundle:42".
        String labelKey = String.valueOf(label);
        PageRequestBuilder bundleBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
        if (!bundleBuilder.instance.isMutable()) {
            bundleBuilder.copyOnWrite();
        }
        String cardTag = "bundle:".concat(labelKey);
        PageRequest bundleCard = (PageRequest) bundleBuilder.instance;
        bundleCard.flags |= 1;
        bundleCard.title = cardTag;
        CardType card3 = CardType.BUNDLE;
        if (!bundleBuilder.instance.isMutable()) {
            bundleBuilder.copyOnWrite();
        }
        PageRequest bundleCard2 = (PageRequest) bundleBuilder.instance;
        bundleCard2.span = card3.number;
        bundleCard2.flags |= 2;
        bundleBuilder.setExtension(PageSection.descriptor, layoutComponent);
        return (PageRequest) bundleBuilder.build();
    }

    public SuggestionsCallable(ProfileStreamProvider stream, ListenableFuture suggestionsFuture, ListenableFuture profileFuture) {
        this.stream = stream;
        this.suggestionsFuture = suggestionsFuture;
        this.profileFuture = profileFuture;
    }
}
