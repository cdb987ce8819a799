/*
 * Turns a card request into spoken accessibility text and a list of accessibility menu actions.
 * Both getLabel and getItems first pull the ScreenConfig extension out of the PageRequest and fall
 * back to the descriptor's default value. They then read nested messages, substituting each
 * message type's DEFAULT_INSTANCE wherever a field is null. getLabel appends fragments chosen by
 * bits of the config's id, then a hint and the description of every item getItems returns, so the
 * two methods describe the same card. A nested span card goes to the LabelSource that
 * cardTypeProviders supplies for its CardType, so both methods recurse across card types.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own beyond the six final collaborators injected through the constructor,
 * so one instance can format any number of cards one after another.
 */
public final class CardDetailsFormatter implements LabelSource {
    private final Context context;
    /**
     * Raw map keyed by CardType whose values are Provider instances; each provider's get() result
     * is cast to LabelSource without a type check, and a missing key or a null result simply skips
     * the nested card.
     */
    private final Map cardTypeProviders;
    /**
     * Selects stream-specific wording: ONE_UP_STREAM enables the gauge fragment in getLabel, and
     * the two SQUARE stream kinds pick a different caption string in getItems.
     */
    private final StreamKind streamType;
    private final TextFormatter textFormatter;
    private final DetailBuilder payloadBuilder;
    /**
     * Resolves a ListEnvelope pointer to an ItemList4; both methods treat a null result or an
     * empty sortOrder as having no media item.
     */
    private final ItemLookup itemLookup;

    /**
     * Builds the label in a fixed order: gauge, header summary, media filter, first media item,
     * theme timestamp, region, banner, scale primary, article min and max, nested span label,
     * three timeline counts, then the hint and the menu item descriptions. Each optional part is
     * gated by a bit of viewConfig.id, a bit of the timeline's own id, or the media item's width
     * bits.
     */
    @Override
    public final String getLabel(PageRequest pageRequest) {
        // Reads the ScreenConfig extension from the card.
        Descriptor descriptor = ScreenConfig.descriptor;
        // The same verify, read and default sequence opens getItems and
        // CardEquivalenceChecker.areEquivalent; keep all three in step if the extension lookup
        // changes.
        pageRequest.verifyExtension(descriptor);
        Object message = pageRequest.extensions.getField(descriptor.key);
        // An absent extension falls back to the descriptor's default value, and the bit tests
        // below then run against whatever id that default carries.
        if (message == null) {
            message = descriptor.defaultValue;
        } else {
            descriptor.fromStoredValue(message);
        }
        ScreenConfig viewConfig = (ScreenConfig) message;

        // getClass() throws NullPointerException when the config is null, so a null value fails
        // here rather than at the first field access.
        viewConfig.getClass();
        StringBuilder sb = StringBuilderUtils.create();
        // Bit 0x400 alone is not enough: the gauge is spoken only in ONE_UP_STREAM, so id 0x400 in
        // any other stream kind adds nothing.
        if ((viewConfig.id & 0x400) != 0) {
            if (this.streamType == StreamKind.ONE_UP_STREAM) {
                CharSequence[] sequenceArr = new CharSequence[1];
                TextFormatter blockFormatter = this.textFormatter;
                TextValue2 gauge = viewConfig.gauge;
                // A null gauge is formatted as TextValue2.DEFAULT_INSTANCE, so the fragment
                // becomes whatever the formatter returns for the default value instead of being
                // skipped.
                sequenceArr[0] = blockFormatter.format(gauge == null ? TextValue2.DEFAULT_INSTANCE : gauge);
                TextAppender.append(sb, sequenceArr);
            }
        }
        if ((viewConfig.id & 0x40000) != 0) {
            CharSequence[] sequenceArr2 = new CharSequence[1];
            ThumbnailSpec header = viewConfig.header;
            // Two levels of defaults: a missing header and a missing size both fall back to
            // default instances, so reading summary never dereferences null.
            Preferences2 size = (header == null ? ThumbnailSpec.DEFAULT_INSTANCE : header).size;
            sequenceArr2[0] = (size == null ? Preferences2.DEFAULT_INSTANCE : size).summary;
            TextAppender.append(sb, sequenceArr2);
        }
        // The media filter has no gate: it is appended even when viewConfig.media is absent, using
        // the filter of the default ContentRequest.
        CharSequence[] sequenceArr3 = new CharSequence[1];
        TextFormatter blockFormatter2 = this.textFormatter;
        ContentRequest entityData = viewConfig.media;
        TextValue2 filter = (entityData == null ? ContentRequest.defaultInstance : entityData).filter;
        sequenceArr3[0] = blockFormatter2.format(filter == null ? TextValue2.DEFAULT_INSTANCE : filter);
        TextAppender.append(sb, sequenceArr3);
        Object obj = this.itemLookup;
        ListEnvelope pointer = viewConfig.pointer;
        // The same lookup runs in getItems; both methods read only sortOrder.get(0), so later
        // entries in the list never affect the label or the menu.
        ItemList4 listResponse = ((ItemLookup) obj).lookup(pointer == null ? ListEnvelope.DEFAULT_INSTANCE : pointer);
        if (listResponse != null && !listResponse.sortOrder.isEmpty()) {
            MediaItemDetail mediaItemInfo = (MediaItemDetail) listResponse.sortOrder.get(0);
            // Bit 4 of width must be set before anything is spoken, and then bit 16 wins over bit
            // 2. For example, width 22 (16+4+2) speaks the raw caption, width 6 (4+2) speaks the
            // formatted thumbnail, and width 4 alone speaks nothing.
            if (((mediaItemInfo.width) & 4) != 0) {
                if ((mediaItemInfo.width & 16) != 0) {
                    TextAppender.append(sb, mediaItemInfo.caption);
                } else if ((mediaItemInfo.width & 2) != 0) {
                    CharSequence[] sequenceArr4 = new CharSequence[1];
                    TextFormatter blockFormatter3 = this.textFormatter;
                    TextValue2 thumbnail = mediaItemInfo.thumbnail;
                    sequenceArr4[0] = blockFormatter3.format(thumbnail == null ? TextValue2.DEFAULT_INSTANCE : thumbnail);
                    TextAppender.append(sb, sequenceArr4);
                }
            }
        }
        if ((viewConfig.id & 0x2) != 0) {
            CharSequence[] sequenceArr5 = new CharSequence[1];
            Context context = this.context;
            ProfileSummary theme = viewConfig.theme;
            // The theme's timestamp is rendered through TimestampFormatter with the context, and
            // the result is converted to String before it is appended.
            sequenceArr5[0] = TimestampFormatter.format(context, (theme == null ? ProfileSummary.DEFAULT_INSTANCE : theme).timestamp).toString();
            TextAppender.append(sb, sequenceArr5);
        }
        if ((viewConfig.id & 0x20000) != 0) {
            CharSequence[] sequenceArr6 = new CharSequence[1];
            TextFormatter blockFormatter4 = this.textFormatter;
            TextValue2 region = viewConfig.region;
            sequenceArr6[0] = blockFormatter4.format(region == null ? TextValue2.DEFAULT_INSTANCE : region);
            TextAppender.append(sb, sequenceArr6);
        }
        if ((viewConfig.id & 0x8) != 0) {
            CharSequence[] sequenceArr7 = new CharSequence[1];
            TextFormatter blockFormatter5 = this.textFormatter;
            TextValue2 banner = viewConfig.banner;
            sequenceArr7[0] = blockFormatter5.format(banner == null ? TextValue2.DEFAULT_INSTANCE : banner);
            TextAppender.append(sb, sequenceArr7);
        }
        if ((viewConfig.id & 0x80) != 0) {
            CharSequence[] sequenceArr9 = new CharSequence[1];
            TextFormatter blockFormatter7 = this.textFormatter;
            ViewportMessage scale = viewConfig.scale;
            TextValue2 primary = (scale == null ? ViewportMessage.DEFAULT_INSTANCE : scale).primary;
            sequenceArr9[0] = blockFormatter7.format(primary == null ? TextValue2.DEFAULT_INSTANCE : primary);
            TextAppender.append(sb, sequenceArr9);
        }
        // Both bounds come from the same article message or its default and are appended as two
        // separate fragments, min first.
        if ((viewConfig.id & 0x4) != 0) {
            BoundsSpec envelope = viewConfig.article;
            if (envelope == null) {
                envelope = BoundsSpec.DEFAULT_INSTANCE;
            }
            CharSequence[] sequenceArr10 = new CharSequence[1];
            TextFormatter blockFormatter8 = this.textFormatter;
            TextValue2 min = envelope.min;
            sequenceArr10[0] = blockFormatter8.format(min == null ? TextValue2.DEFAULT_INSTANCE : min);
            TextAppender.append(sb, sequenceArr10);
            CharSequence[] sequenceArr11 = new CharSequence[1];
            TextFormatter blockFormatter9 = this.textFormatter;
            TextValue2 max = envelope.max;
            sequenceArr11[0] = blockFormatter9.format(max == null ? TextValue2.DEFAULT_INSTANCE : max);
            TextAppender.append(sb, sequenceArr11);
        }
        // Recursion point: the nested span card's own label is appended with sb.append rather than
        // TextAppender.append, so it is joined in a different way from the other content
        // fragments.
        if ((viewConfig.id & 0x40) != 0) {
            PageRequest cardView = viewConfig.span;
            if (cardView == null) {
                cardView = PageRequest.defaultInstance;
            }
            Map map = this.cardTypeProviders;
            // A span number with no matching CardType maps to CARD_TYPE_UNKNOWN, so a provider
            // registered under that key handles unrecognised nested cards; with no such entry the
            // span adds nothing.
            CardType forNumber = CardType.forNumber(cardView.span);
            Provider provider = (Provider) map.get(forNumber == null ? CardType.CARD_TYPE_UNKNOWN : forNumber);
            if (provider != null) {
                LabelSource labelSource = (LabelSource) provider.get();
                if (labelSource != null) {
                    sb.append(labelSource.getLabel(cardView));
                }
            }
        }
        ArticleContent bulletConfig = viewConfig.timeline;
        // The timeline gates three counts by its own id bits 0x800, 8 and 0x10, independent of
        // viewConfig.id. Each count is spoken through a plurals resource only when positive: an
        // end of 3 appends the quantity string for 3, while 0 or a negative value appends nothing.
        if (((bulletConfig == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig).id & 0x800) != 0) {
            ArticleContent bulletConfig2 = viewConfig.timeline;
            TextStyle dpadConfig = (bulletConfig2 == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig2).gauge;
            ProtoRangeRecord pageConfig = (dpadConfig == null ? TextStyle.DEFAULT_INSTANCE : dpadConfig).dimension;
            int adjustCellCountKeyMapping = (pageConfig == null ? ProtoRangeRecord.DEFAULT_INSTANCE : pageConfig).end;
            if (adjustCellCountKeyMapping > 0) {
                TextAppender.append(sb, this.context.getResources().getQuantityString(2131886102, adjustCellCountKeyMapping, Integer.valueOf(adjustCellCountKeyMapping)));
            }
        }
        ArticleContent bulletConfig3 = viewConfig.timeline;
        if (((bulletConfig3 == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig3).id & 8) != 0) {
            BorderSpec titleConfig = (bulletConfig3 == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig3).url;
            FlagSet flags = (titleConfig == null ? BorderSpec.DEFAULT_INSTANCE : titleConfig).color;
            // The beta field of the flag set acts as the count here; it is also one of the two
            // FlagSet fields CardEquivalenceChecker compares.
            int count = (flags == null ? FlagSet.DEFAULT_INSTANCE : flags).beta;
            if (count > 0) {
                TextAppender.append(sb, this.context.getResources().getQuantityString(2131886160, count, Integer.valueOf(count)));
            }
        }
        ArticleContent bulletConfig5 = viewConfig.timeline;
        if (((bulletConfig5 == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig5).id & 0x10) != 0) {
            RouteConfig remoteConfig = (bulletConfig5 == null ? ArticleContent.DEFAULT_INSTANCE : bulletConfig5).window;
            ProtoRangeRecord rtlConfig = (remoteConfig == null ? RouteConfig.DEFAULT_INSTANCE : remoteConfig).endpoint;
            // The window endpoint's end is the third count, handled exactly like the other two.
            int messageConfig = (rtlConfig == null ? ProtoRangeRecord.DEFAULT_INSTANCE : rtlConfig).end;
            if (messageConfig > 0) {
                TextAppender.append(sb, this.context.getResources().getQuantityString(2131886174, messageConfig, Integer.valueOf(messageConfig)));
            }
        }
        // The hint follows the content, preceded by the platform line separator; String.valueOf
        // turns a null separator or hint into the text "null" instead of throwing.
        String lineSeparator = System.getProperty("line.separator");
        String hint = this.context.getString(2132017237);
        sb.append(String.valueOf(lineSeparator).concat(String.valueOf(hint)));
        // getItems repeats its full build here, including the item lookup and the nested
        // providers, only to read each item's description; the label therefore lists the menu
        // actions in the same order the menu shows them.
        List items = getItems(pageRequest);
        for (int i = 0, length = items.size(); i < length; i++) {
            AccessibilityMenuItem item = (AccessibilityMenuItem) items.get(i);
            TextAppender.append(sb, item.description);
        }
        return StringBuilderUtils.toText(sb);
    }

    /**
     * Collects menu items in a fixed order: open comments, media details, reply or conversation,
     * route, first media item caption, media query, banner links, and finally the nested span
     * card's items. This card's items are gathered in list7 and added to the result before
     * delegation, so nested items come after them.
     */
    @Override
    public final List getItems(PageRequest pageRequest) {
        Descriptor descriptor = ScreenConfig.descriptor;
        pageRequest.verifyExtension(descriptor);
        Object obj = pageRequest.extensions.getField(descriptor.key);
        if (obj == null) {
            obj = descriptor.defaultValue;
        } else {
            descriptor.fromStoredValue(obj);
        }
        ScreenConfig cardViewConfig = (ScreenConfig) obj;
        cardViewConfig.getClass();
        ArrayList menuItems = new ArrayList();
        ArticleContent bulletConfig = cardViewConfig.timeline;
        if (bulletConfig == null) {
            bulletConfig = ArticleContent.DEFAULT_INSTANCE;
        }
        TextStyle dpadConfig = bulletConfig.gauge;
        if (dpadConfig == null) {
            dpadConfig = TextStyle.DEFAULT_INSTANCE;
        }
        RouteConfig pageConfig = bulletConfig.window;
        if (pageConfig == null) {
            pageConfig = RouteConfig.DEFAULT_INSTANCE;
        }
        BorderSpec titleConfig = bulletConfig.url;
        if (titleConfig == null) {
            titleConfig = BorderSpec.DEFAULT_INSTANCE;
        }
        Banner2 headerConfig = bulletConfig.banner;
        if (headerConfig == null) {
            headerConfig = Banner2.DEFAULT_INSTANCE;
        }
        ArrayList list7 = new ArrayList();
        ProtoFlagRecord size = dpadConfig.size;
        // The open comments action is built by SquareUtils2 from both the banner and the gauge
        // messages and wrapped in a one-entry EntryList.
        if ((size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled) {
            String openCommentsTitle = this.context.getString(2132017202);
            Priority priority = Priority.HIGH;
            MessageBuilder actionsBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
            actionsBuilder.addEntry(SquareUtils2.buildOpenCommentBoxAction(headerConfig, dpadConfig));
            AccessibilityMenuItem openComments = AccessibilityMenuItem.create(
                    openCommentsTitle,
                    priority,
                    ActionOptionsEvent.create((EntryList) actionsBuilder.build())
            );
            list7.add(openComments);
        }
        // Bit 16384 (0x4000) of the config id adds a media details item whose action is the
        // config's route, or the default EntryList when route is null.
        if ((cardViewConfig.id & 16384) != 0) {
            AccessibilityMenuItem mediaDetails = AccessibilityMenuItem.create(
                    this.context.getString(2132017209),
                    Priority.HIGH,
                    ActionOptionsEvent.create(cardViewConfig.route == null ? EntryList.DEFAULT_INSTANCE : cardViewConfig.route));
            list7.add(mediaDetails);
        }
        // Only dashed titles qualify. An enabled flag set gives the in-reply-to item with
        // ConversationActions false; otherwise a threaded title gives the conversation item with
        // true. Both carry the timeline's text, and at most one of the two is added.
        if (titleConfig.dashed) {
            FlagSet flagList = titleConfig.color;
            if ((flagList == null ? FlagSet.DEFAULT_INSTANCE : flagList).enabled) {
                AccessibilityMenuItem inReplyTo = AccessibilityMenuItem.create(this.context.getString(2132017215), Priority.HIGH, ConversationActions.create(false, bulletConfig.text));
                list7.add(inReplyTo);
            } else if (titleConfig.threaded) {
                AccessibilityMenuItem conversation = AccessibilityMenuItem.create(
                        this.context.getString(2132017211), Priority.HIGH, ConversationActions.create(true, bulletConfig.text)
                );
                list7.add(conversation);
            }
        }
        ProtoFlagRecord pageTitle = pageConfig.deadline;
        // An enabled deadline flag on the window adds an item whose action is the window's route
        // or the default EntryList.
        if ((pageTitle == null ? ProtoFlagRecord.DEFAULT_INSTANCE : pageTitle).enabled) {
            AccessibilityMenuItem menuItem = AccessibilityMenuItem.create(
                    this.context.getString(2132017216),
                    Priority.HIGH,
                    ActionOptionsEvent.create(pageConfig.route == null ? EntryList.DEFAULT_INSTANCE : pageConfig.route)
            );
            list7.add(menuItem);
        }
        ItemLookup listResponseLookup = this.itemLookup;
        ListEnvelope pointer = cardViewConfig.pointer;
        ItemList4 listResponse = listResponseLookup.lookup(pointer == null ? ListEnvelope.DEFAULT_INSTANCE : pointer);
        if (listResponse != null && !listResponse.sortOrder.isEmpty()) {
            MediaItemDetail mediaItemInfo = (MediaItemDetail) listResponse.sortOrder.get(0);
            // Unlike getLabel, this needs both bits 16 and 4 of width: width 20 (16+4) qualifies,
            // while width 6 does not.
            if (((mediaItemInfo.width) & 16) != 0 && (mediaItemInfo.width & 4) != 0) {
                // Square and square-category streams use one caption string and every other stream
                // kind uses the other; both get the caption as their format argument.
                String string = this.streamType != StreamKind.SQUARE_STREAM
                        && this.streamType != StreamKind.SQUARE_CATEGORY_STREAM
                        ? this.context.getString(2132017208, mediaItemInfo.caption)
                        : this.context.getString(2132017197, mediaItemInfo.caption);
                Priority priority = Priority.NORMAL;
                MessageBuilder actionsBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
                DetailBuilder detailBuilder = this.payloadBuilder;
                EntryList exif = mediaItemInfo.exif;
                // payloadBuilder turns the exif list, or its default, into the single action of
                // this item.
                actionsBuilder.addEntry(detailBuilder.buildAction(exif == null ? EntryList.DEFAULT_INSTANCE : exif));
                AccessibilityMenuItem menuItem = AccessibilityMenuItem.create(
                        string,
                        priority,
                        ActionOptionsEvent.create((EntryList) actionsBuilder.build())
                );
                list7.add(menuItem);
            }
        }
        ContentRequest mediaConfig = cardViewConfig.media;
        // Requires both bit 8 of the media pageSize and bit 512 of the config id. The title embeds
        // the formatted filter, and the action is the media's sortOrder.
        if (((mediaConfig == null ? ContentRequest.defaultInstance : mediaConfig).pageSize & 8) != 0 && (cardViewConfig.id & 512) != 0) {
            ContentRequest media = cardViewConfig.media;
            TextValue2 filter = (media == null ? ContentRequest.defaultInstance : media).filter;
            String queryTitle = this.context.getString(2132017214,
                    textFormatter.format(filter == null ? TextValue2.DEFAULT_INSTANCE : filter));
            ContentRequest media2 = cardViewConfig.media;
            EntryList sortOrder = (media2 == null ? ContentRequest.defaultInstance : media2).sortOrder;
            list7.add(AccessibilityMenuItem.create(
                    queryTitle,
                    Priority.NORMAL,
                    ActionOptionsEvent.create(sortOrder == null ? EntryList.DEFAULT_INSTANCE : sortOrder)
            ));
        }
        // Bit 8 of the config id turns each banner item-list entry into a link item. Kind 3 links
        // by label value with index 1, kind 4 by profile id under "/" with index 2, and kind 5 by
        // hashtag name under "/s/%23" with index 2. Each one builds a one-entry EntryList holding
        // CardMetadata with primaryCode 1 and a NamedEntry, and uses the entry title in the item
        // text.
        if ((cardViewConfig.id & 8) != 0) {
            TextValue2 banner = cardViewConfig.banner;
            ItemList2 options = (banner == null ? TextValue2.DEFAULT_INSTANCE : banner).itemList;
            if (options == null) {
                options = ItemList2.DEFAULT_INSTANCE;
            }
            for (int i = 0, length = options.entries.size(); i < length; i++) {
                ItemEntry2 entry = (ItemEntry2) options.entries.get(i);
                String title = entry.title;
                // toItemKind is re-evaluated for each of the three tests; an entry whose kind is
                // none of 3, 4 or 5 adds no item.
                int kind = Utils.toItemKind(entry.kind);
                if (kind != 0 && kind == 3) {
                    ItemLabel2 metadata = entry.label;
                    if (metadata == null) {
                        metadata = ItemLabel2.DEFAULT_INSTANCE;
                    }
                    String label = metadata.value;
                    MessageBuilder listBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
                    MessageBuilder cardMetadataBuilder2 = CardMetadata.DEFAULT_INSTANCE.createBuilder();
                    // A fresh builder may still wrap a shared immutable instance; copyOnWrite
                    // before each mutation makes the writes land on a private copy.
                    if (!cardMetadataBuilder2.instance.isMutable()) {
                        cardMetadataBuilder2.copyOnWrite();
                    }
                    CardMetadata metadata2 = (CardMetadata) cardMetadataBuilder2.instance;
                    metadata2.primaryCode = 1;
                    // Bit 1 of presentFields marks primaryCode as set, and bit 4 below marks the
                    // entry. In NamedEntry, bit 1 of flags marks index and bit 2 marks name.
                    metadata2.presentFields |= 1;
                    MessageBuilder entryLink2 = NamedEntry.DEFAULT_INSTANCE.createBuilder();
                    if (!entryLink2.instance.isMutable()) {
                        entryLink2.copyOnWrite();
                    }
                    NamedEntry entry4 = (NamedEntry) entryLink2.instance;
                    entry4.index = 1;
                    entry4.flags |= 1;
                    if (!entryLink2.instance.isMutable()) {
                        entryLink2.copyOnWrite();
                    }
                    NamedEntry entry5 = (NamedEntry) entryLink2.instance;
                    // getClass() makes a null label throw NullPointerException before it can be
                    // stored as the name.
                    label.getClass();
                    entry5.flags |= 2;
                    entry5.name = label;
                    if (!cardMetadataBuilder2.instance.isMutable()) {
                        cardMetadataBuilder2.copyOnWrite();
                    }
                    CardMetadata metadata3 = (CardMetadata) cardMetadataBuilder2.instance;
                    // The NamedEntry is built only after index and name are set, then attached to
                    // the metadata.
                    NamedEntry entry6 = (NamedEntry) entryLink2.build();
                    entry6.getClass();
                    metadata3.entry = entry6;
                    metadata3.presentFields |= 4;
                    // The metadata builder itself is added to the list builder, which then yields
                    // the single-entry EntryList used as the action.
                    listBuilder.addEntryBuilder(cardMetadataBuilder2);
                    EntryList created = (EntryList) listBuilder.build();
                    AccessibilityMenuItem menuItem =
                            AccessibilityMenuItem.create(
                                    this.context.getString(2132017206, title),
                                    Priority.LOW,
                                    ActionOptionsEvent.create(created)
                            );
                    list7.add(menuItem);
                }
                int kind2 = Utils.toItemKind(entry.kind);
                if (kind2 != 0 && kind2 == 4) {
                    ProfileInfo selection = entry.profile;
                    if (selection == null) {
                        selection = ProfileInfo.DEFAULT_INSTANCE;
                    }
                    String value = String.valueOf(selection.id);
                    MessageBuilder listBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
                    MessageBuilder cardMetadataBuilder = CardMetadata.DEFAULT_INSTANCE.createBuilder();
                    if (!cardMetadataBuilder.instance.isMutable()) {
                        cardMetadataBuilder.copyOnWrite();
                    }
                    CardMetadata linkMetadata = (CardMetadata) cardMetadataBuilder.instance;
                    linkMetadata.primaryCode = 1;
                    linkMetadata.presentFields |= 1;
                    MessageBuilder nestedLinkBuilder = NamedEntry.DEFAULT_INSTANCE.createBuilder();
                    if (!nestedLinkBuilder.instance.isMutable()) {
                        nestedLinkBuilder.copyOnWrite();
                    }
                    NamedEntry entry3 = (NamedEntry) nestedLinkBuilder.instance;
                    entry3.index = 2;
                    entry3.flags |= 1;
                    if (!nestedLinkBuilder.instance.isMutable()) {
                        nestedLinkBuilder.copyOnWrite();
                    }
                    // For example, profile id 42 yields the name "/42".
                    String concat2 = "/".concat(value);
                    NamedEntry linkEntry2 = (NamedEntry) nestedLinkBuilder.instance;
                    linkEntry2.flags |= 2;
                    linkEntry2.name = concat2;
                    if (!cardMetadataBuilder.instance.isMutable()) {
                        cardMetadataBuilder.copyOnWrite();
                    }
                    CardMetadata linkMetadata2 = (CardMetadata) cardMetadataBuilder.instance;
                    NamedEntry linkEntry3 = (NamedEntry) nestedLinkBuilder.build();
                    linkEntry3.getClass();
                    linkMetadata2.entry = linkEntry3;
                    linkMetadata2.presentFields |= 4;
                    listBuilder.addEntryBuilder(cardMetadataBuilder);
                    EntryList created = (EntryList) listBuilder.build();
                    AccessibilityMenuItem menuItem = AccessibilityMenuItem.create(
                            this.context.getString(2132017206, title),
                            Priority.LOW,
                            ActionOptionsEvent.create(created));
                    list7.add(menuItem);
                }
                int kind3 = Utils.toItemKind(entry.kind);
                if (kind3 != 0 && kind3 == 5) {
                    HashtagInfo hashtag = entry.hashtag;
                    if (hashtag == null) {
                        hashtag = HashtagInfo.DEFAULT_INSTANCE;
                    }
                    String str = String.valueOf(hashtag.name);
                    MessageBuilder listBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
                    MessageBuilder b3 = CardMetadata.DEFAULT_INSTANCE.createBuilder();
                    if (!b3.instance.isMutable()) {
                        b3.copyOnWrite();
                    }
                    CardMetadata linkMetadata = (CardMetadata) b3.instance;
                    linkMetadata.primaryCode = 1;
                    linkMetadata.presentFields |= 1;
                    MessageBuilder entryLink = NamedEntry.DEFAULT_INSTANCE.createBuilder();
                    if (!entryLink.instance.isMutable()) {
                        entryLink.copyOnWrite();
                    }
                    NamedEntry entry2 = (NamedEntry) entryLink.instance;
                    entry2.index = 2;
                    entry2.flags |= 1;
                    if (!entryLink.instance.isMutable()) {
                        entryLink.copyOnWrite();
                    }
                    // For example, hashtag name abc yields the name "/s/%23abc".
                    String concat = "/s/%23".concat(str);
                    NamedEntry nestedLinkBuilder = (NamedEntry) entryLink.instance;
                    nestedLinkBuilder.flags |= 2;
                    nestedLinkBuilder.name = concat;
                    if (!b3.instance.isMutable()) {
                        b3.copyOnWrite();
                    }
                    CardMetadata linkMetadata2 = (CardMetadata) b3.instance;
                    NamedEntry linkEntry = (NamedEntry) entryLink.build();
                    linkEntry.getClass();
                    linkMetadata2.entry = linkEntry;
                    linkMetadata2.presentFields |= 4;
                    listBuilder.addEntryBuilder(b3);
                    EntryList created = (EntryList) listBuilder.build();
                    AccessibilityMenuItem menuItem = AccessibilityMenuItem.create(
                            this.context.getString(2132017206, title),
                            Priority.LOW,
                            ActionOptionsEvent.create(created)
                    );
                    list7.add(menuItem);
                }
            }
        }
        // This card's items go into the result before the nested card's items.
        menuItems.addAll(list7);
        if ((cardViewConfig.id & 64) != 0) {
            PageRequest cardView = cardViewConfig.span;
            if (cardView == null) {
                cardView = PageRequest.defaultInstance;
            }
            Map map = this.cardTypeProviders;
            CardType forNumber = CardType.forNumber(cardView.span);
            // Same provider lookup as in getLabel, including the CARD_TYPE_UNKNOWN fallback; the
            // nested source's items are appended after this card's own items.
            Provider provider = (Provider) map.get(forNumber == null ? CardType.CARD_TYPE_UNKNOWN : forNumber);
            if (provider != null) {
                LabelSource labelSource = (LabelSource) provider.get();
                if (labelSource != null) {
                    menuItems.addAll(labelSource.getItems(cardView));
                }
            }
        }
        return menuItems;
    }

    /**
     * Stores the collaborators as given without null checks, so a null textFormatter or itemLookup
     * fails at the first getLabel call.
     */
    public CardDetailsFormatter(Context context, Map cardTypeProviders, StreamKind streamType,
                                TextFormatter textFormatter, DetailBuilder payloadBuilder, ItemLookup itemLookup) {
        this.context = context;
        this.cardTypeProviders = cardTypeProviders;
        this.streamType = streamType;
        this.textFormatter = textFormatter;
        this.payloadBuilder = payloadBuilder;
        this.itemLookup = itemLookup;
    }
}
