/*
 * Turns a report message into a single categories card wrapped in an already completed future.
 * apply builds a theme holding a header font spec, whose family is a localized string, and then
 * one font spec per report entry, all sharing the same entry-style weight. It adds a palette style
 * and attaches the theme as an extension of a PageRequest titled from the report path. That
 * request is returned as the only item of a CardListResult. Every field write follows one builder
 * pattern: copy the message if it is not mutable, re-read it, set the field and OR in a presence
 * bit.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CategoriesCardFactory implements AsyncFunction {
    /**
     * Only its handler is used, as the Context that resolves the header label string.
     */
    public final ListenableFetcher source;

    @Override
    public final ListenableFuture apply(Object p) {
        ListenableFetcher listenableFetcher = source;
        ReportMessage reportMessage = (ReportMessage) p;

        MessageBuilder themeBuilder = ThemeMessage.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder entryStyleBuilder = ReportMessage2.DEFAULT_INSTANCE.createBuilder();
        int entryStyle = SquareLabels.ENTRY.number;
        // copyOnWrite may swap in a mutable copy, so the message is re-read after every check
        // rather than reusing an earlier reference.
        if (!entryStyleBuilder.message.isMutable()) {
            entryStyleBuilder.copyOnWrite();
        }
        ReportMessage2 entryStyleMessage = (ReportMessage2) entryStyleBuilder.message;
        // Bits in width track which fields are set: 1 pairs with height and 2 with depth.
        entryStyleMessage.width |= 1;
        entryStyleMessage.height = entryStyle;
        if (!entryStyleBuilder.message.isMutable()) {
            entryStyleBuilder.copyOnWrite();
        }
        entryStyleMessage = (ReportMessage2) entryStyleBuilder.message;
        entryStyleMessage.depth = 1;
        entryStyleMessage.width |= 2;

        MessageBuilder fontSpecTBuilder = FontSpec.DEFAULT_INSTANCE.createBuilder();
        String rebateLabel = ((Context) listenableFetcher.handler).getString(2132019945);
        if (!fontSpecTBuilder.message.isMutable()) {
            fontSpecTBuilder.copyOnWrite();
        }
        FontSpec titleSpec = (FontSpec) fontSpecTBuilder.message;
        // getClass() serves as a null check: a null string throws NullPointerException before it
        // is stored.
        rebateLabel.getClass();
        titleSpec.size |= 1;
        titleSpec.family = rebateLabel;

        if (!fontSpecTBuilder.message.isMutable()) {
            fontSpecTBuilder.copyOnWrite();
        }
        titleSpec = (FontSpec) fontSpecTBuilder.message;
        // The entry-style builder is built again for each font spec, so the header and every entry
        // get equal weight messages.
        ReportMessage2 titleWeight = (ReportMessage2) entryStyleBuilder.build();
        titleWeight.getClass();
        titleSpec.weight = titleWeight;
        // In FontSpec the size bits mark family (1), style (2) and weight (4). The header sets
        // only 1 and 4 because it has no style.
        titleSpec.size |= 4;
        themeBuilder.addEntry(fontSpecTBuilder);

        // An empty report list leaves the theme with only the header entry.
        List<ReportEntryMessage> shippingRebate = reportMessage.reports;
        for (int i = 0, size = shippingRebate.size(); i < size; ++i) {
            ReportEntryMessage reportEntryMessage = shippingRebate.get(i);
            MessageBuilder fontSpecTBuilder2 = FontSpec.DEFAULT_INSTANCE.createBuilder();
            String family = reportEntryMessage.value;

            if (!fontSpecTBuilder2.message.isMutable()) {
                fontSpecTBuilder2.copyOnWrite();
            }
            FontSpec entrySpec = (FontSpec) fontSpecTBuilder2.message;
            family.getClass();
            entrySpec.size |= 1;
            entrySpec.family = family;

            String style = reportEntryMessage.key;

            if (!fontSpecTBuilder2.message.isMutable()) {
                fontSpecTBuilder2.copyOnWrite();
            }
            entrySpec = (FontSpec) fontSpecTBuilder2.message;
            style.getClass();
            entrySpec.size |= 2;
            entrySpec.style = style;

            if (!fontSpecTBuilder2.message.isMutable()) {
                fontSpecTBuilder2.copyOnWrite();
            }
            entrySpec = (FontSpec) fontSpecTBuilder2.message;
            ReportMessage2 weight = (ReportMessage2) entryStyleBuilder.build();
            weight.getClass();
            entrySpec.weight = weight;
            entrySpec.size |= 4;
            themeBuilder.addEntry(fontSpecTBuilder2);
        }

        // The palette style is built like the entry style, but with the CARD label number instead
        // of ENTRY.
        MessageBuilder reportMessage2TBuilder = ReportMessage2.DEFAULT_INSTANCE.createBuilder();
        int value = SquareLabels.CARD.number;
        if (!reportMessage2TBuilder.message.isMutable()) {
            reportMessage2TBuilder.copyOnWrite();
        }
        ReportMessage2 paletteMessage = (ReportMessage2) reportMessage2TBuilder.message;
        paletteMessage.width |= 1;
        paletteMessage.height = value;

        if (!reportMessage2TBuilder.message.isMutable()) {
            reportMessage2TBuilder.copyOnWrite();
        }
        paletteMessage = (ReportMessage2) reportMessage2TBuilder.message;
        paletteMessage.depth = 1;
        paletteMessage.width |= 2;

        if (!themeBuilder.message.isMutable()) {
            themeBuilder.copyOnWrite();
        }
        ThemeMessage themeMessage = (ThemeMessage) themeBuilder.message;
        ReportMessage2 built = (ReportMessage2) reportMessage2TBuilder.build();
        built.getClass();
        themeMessage.palette = built;
        themeMessage.mode |= 1;

        PageRequestBuilder messageBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
        String paths = String.valueOf(reportMessage.path);
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        // For a path of abc the title becomes PlusSquareCategoriesCard:abc.
        String title = "PlusSquareCategoriesCard:".concat(paths);
        PageRequest pageRequest = (PageRequest) messageBuilder.message;
        pageRequest.flags |= 1;
        pageRequest.title = title;

        CardType spanValue = CardType.PLUS_SQUARE_CATEGORIES_CARD;
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        pageRequest = (PageRequest) messageBuilder.message;
        // span stores the card type's number, and flags bit 2 marks it as set next to bit 1 for
        // the title.
        pageRequest.span = spanValue.number;
        pageRequest.flags |= 2;

        // The theme is built last, after the palette was attached, and is stored as a ThemeMessage
        // extension of the page request.
        messageBuilder.setExtension(ThemeMessage.extension, (ThemeMessage) themeBuilder.build());

        // No asynchronous work happens: the future is already complete and holds a result with two
        // empty strings and a one-element list.
        return FutureUtils2.immediateFuture(CardListResult.create("", "", java.util.Collections.singletonList((PageRequest) messageBuilder.build())));
    }

    public CategoriesCardFactory(ListenableFetcher listenableFetcher) {
        source = listenableFetcher;
    }
}
