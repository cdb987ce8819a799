/*
 * Flattens a section card for collection. Every child card in its ReportRecord extension is
 * replaced by a reference card holding only the child's title and the REFERENCE type. Each full
 * child is handed to the collector separately, with a parent-child link. The rewritten record is
 * then set on a copy of the parent card, and that copy is added to the collector.
 */
package unnamed;

public final class SectionSettingsMerger extends CardHandler {
    @Override
    public final void collect(PageRequest card, CardCollector cardCollector) {
        Descriptor descriptor = ReportRecord.DESCRIPTOR;
        card.checkExtension(descriptor);
        Object obj = card.extensions.getField(descriptor.key);
        // A missing extension falls back to the descriptor's default value; a present one goes
        // through convertValue first.
        if (obj == null) {
            obj = descriptor.defaultValue;
        } else {
            descriptor.convertValue(obj);
        }
        ReportRecord reportRecord = (ReportRecord) obj;
        // The builder starts as a copy of the record, so the record itself is never mutated.
        MessageBuilder builder = (MessageBuilder) reportRecord.dynamicMethod(5);
        builder.mergeFrom(reportRecord);
        int size = reportRecord.values.size();
        for (int i = 0; i < size; i++) {
            PageRequest child = (PageRequest) reportRecord.values.get(i);
            PageRequestBuilder childBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
            String str = child.title;
            // copyOnWrite before each write makes the builder's instance mutable before any field
            // changes.
            if (!childBuilder.instance.isMutable()) {
                childBuilder.copyOnWrite();
            }
            PageRequest reference = (PageRequest) childBuilder.instance;
            // getClass() acts as a null check, so a null child title throws here.
            str.getClass();
            // Flag bit 1 marks title as set, and bit 2 below marks span as set.
            reference.flags |= 1;
            reference.title = str;
            CardType cardType = CardType.REFERENCE;
            if (!childBuilder.instance.isMutable()) {
                childBuilder.copyOnWrite();
            }
            PageRequest reference2 = (PageRequest) childBuilder.instance;
            reference2.span = cardType.number;
            reference2.flags |= 2;
            PageRequest referenceCard = (PageRequest) childBuilder.build();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ReportRecord mutableRecord = (ReportRecord) builder.instance;
            referenceCard.getClass();
            ProtoList protoList = mutableRecord.values;
            // The values list is copied on first write if it cannot be modified, so the source
            // record's list stays unchanged.
            if (!protoList.isModifiable()) {
                mutableRecord.values = GeneratedMessage.mutableCopy(protoList);
            }
            // Replacement keeps each child's index. For example, children A and B end up as
            // references to A and B at indexes 0 and 1.
            mutableRecord.values.set(i, referenceCard);
            cardCollector.addParentChildRelationship(card.title, child.title);
            cardCollector.collectCard(child);
        }
        // The parent card is copied through its builder rather than changed in place.
        MessageBuilder cardBuilder = (MessageBuilder) card.dynamicMethod(5);
        cardBuilder.mergeFrom(card);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) cardBuilder;
        pageRequestBuilder.setExtension(ReportRecord.DESCRIPTOR, (ReportRecord) builder.build());
        cardCollector.addCard(pageRequestBuilder);
    }
}
