/*
 * Handles header/footer cards whose Attribution extension holds up to three child PageRequests,
 * present when version bits 1, 2 and 4 are set. collect records each present child under the
 * parent's title, passes it to the CardCollector, and then adds the parent card. transform swaps
 * each child for the entry in responses keyed by that child's title and marks the parent with the
 * HEADER_FOOTER_CARD type. It returns a new PageRequest with the updated extension.
 */
package unnamed;

import java.util.Map;

public final class HeaderFooterCardMerger extends CardHandler {

    /**
     * A child with no entry in responses is kept as it is; dataCache is not read.
     */
    @Override
    public final PageRequest transform(PageRequest message, Map responses, Map dataCache) {
        Descriptor extension = Attribution.descriptor;
        message.verifyExtension(extension);
        Object value = message.extensions.getExtensionValue(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.checkValue(value);
        }
        Attribution headerFooterCardMessage = (Attribution) value;
        headerFooterCardMessage.getClass();
        MessageBuilder builder = headerFooterCardMessage.createBuilder(5);
        builder.mergeFrom(headerFooterCardMessage);

        // Replaces each child card with its merged version when one is available.
        if ((headerFooterCardMessage.version & 1) != 0) {
            PageRequest page = headerFooterCardMessage.primary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            // A null child field falls back to PageRequest.defaultInstance, so the title lookup
            // never dereferences null.
            if (responses.containsKey(page.title)) {
                PageRequest page2 = headerFooterCardMessage.primary;
                if (page2 == null) {
                    page2 = PageRequest.defaultInstance;
                }
                PageRequest page3 = (PageRequest) responses.get(page2.title);

                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                Attribution messageInstance3 = (Attribution) builder.instance;
                // getClass() throws NullPointerException if responses maps the title to null, so a
                // null child is never stored.
                page3.getClass();
                messageInstance3.primary = page3;
                messageInstance3.version |= 1;
            }
        }

        if ((headerFooterCardMessage.version & 2) != 0) {
            PageRequest page = headerFooterCardMessage.secondary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            if (responses.containsKey(page.title)) {
                PageRequest page2 = headerFooterCardMessage.secondary;
                if (page2 == null) {
                    page2 = PageRequest.defaultInstance;
                }
                PageRequest page3 = (PageRequest) responses.get(page2.title);

                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                Attribution messageInstance3 = (Attribution) builder.instance;
                page3.getClass();
                messageInstance3.secondary = page3;
                messageInstance3.version |= 2;
            }
        }

        if ((headerFooterCardMessage.version & 4) != 0) {
            PageRequest page = headerFooterCardMessage.tertiary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            if (responses.containsKey(page.title)) {
                PageRequest page2 = headerFooterCardMessage.tertiary;
                if (page2 == null) {
                    page2 = PageRequest.defaultInstance;
                }
                PageRequest page3 = (PageRequest) responses.get(page2.title);

                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                Attribution messageInstance3 = (Attribution) builder.instance;
                page3.getClass();
                messageInstance3.tertiary = page3;
                messageInstance3.version |= 4;
            }
        }

        MessageBuilder copy = message.createBuilder(5);
        copy.mergeFrom(message);
        PageRequestBuilder messageBuilder =
                (PageRequestBuilder) copy;

        CardType headerFooterType = CardType.HEADER_FOOTER_CARD;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.ensureMutable();
        }
        PageRequest messageInstance2 = (PageRequest) messageBuilder.instance;
        PageRequest defaultMessageInstance2 = PageRequest.defaultInstance;
        // Whatever span the incoming card had, the result is typed HEADER_FOOTER_CARD, with flags
        // bit 2 set alongside it.
        messageInstance2.span = headerFooterType.number;
        messageInstance2.flags |= 2;

        Attribution mergedFooterCard = (Attribution) builder.build();

        messageBuilder.setExtension(Attribution.descriptor, mergedFooterCard);

        return (PageRequest) messageBuilder.build();
    }

    @Override
    public final void collect(PageRequest message, CardCollector cardIds) {
        Descriptor extension = Attribution.descriptor;
        message.verifyExtension(extension);
        Object value = message.extensions.getExtensionValue(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.checkValue(value);
        }
        Attribution headerFooterCardMessage = (Attribution) value;
        headerFooterCardMessage.getClass();
        MessageBuilder builder = headerFooterCardMessage.createBuilder(5);
        builder.mergeFrom(headerFooterCardMessage);

        if ((headerFooterCardMessage.version & 1) != 0) {
            PageRequest page = headerFooterCardMessage.primary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            cardIds.addParentChildRelationship(message.title, page.title);
            cardIds.collectCard(page);
        }

        if ((headerFooterCardMessage.version & 2) != 0) {
            PageRequest page = headerFooterCardMessage.secondary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            cardIds.addParentChildRelationship(message.title, page.title);
            cardIds.collectCard(page);
        }

        if ((headerFooterCardMessage.version & 4) != 0) {
            PageRequest page = headerFooterCardMessage.tertiary;
            if (page == null) {
                page = PageRequest.defaultInstance;
            }
            cardIds.addParentChildRelationship(message.title, page.title);
            cardIds.collectCard(page);
        }

        MessageBuilder b1 = message.createBuilder(5);
        b1.mergeFrom(message);
        PageRequestBuilder messageBuilder = (PageRequestBuilder) b1;

        // builder is not written anywhere in this method, so the parent is added with its children
        // unchanged inside the extension.
        Attribution headerFooterCardData2 = (Attribution) builder.build();

        messageBuilder.setExtension(Attribution.descriptor, headerFooterCardData2);

        cardIds.addCard(messageBuilder);
    }
}
