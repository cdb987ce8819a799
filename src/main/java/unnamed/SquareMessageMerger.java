/*
 * Card handler for cards carrying the square entry extension, whose owner field nests another
 * card. transform replaces that nested card with the delegate's transformed version of the scope
 * map's card under the nested card's title. collect records the nested card as a child, adds a
 * cache entry for its invite query when it carries a feed response, and adds the rebuilt outer
 * card. Both methods edit builders filled from the card and then emit newly built messages.
 */
package unnamed;

import java.util.Map;

public final class SquareMessageMerger extends CardHandler {
    private final ResourceEncoder delegate;

    public SquareMessageMerger(ResourceEncoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PageRequest transform(PageRequest card, Map scope, Map options) {
        Descriptor descriptor = ActivityEntry.descriptor;
        card.checkContainingType(descriptor);
        Object extension = card.extensions.findExtension(descriptor.key);
        // A missing extension falls back to the descriptor's default value. A present one is
        // type-checked before the cast.
        if (extension == null) {
            extension = descriptor.defaultValue;
        } else {
            descriptor.verifyType(extension);
        }
        GeneratedMessage squareData = (ActivityEntry) extension;
        squareData.getClass();
        // Request 5 from the generated message returns a builder. It is filled from the current
        // entry so the owner can be replaced on the builder.
        MessageBuilder builder = (MessageBuilder) squareData.dynamicMethod(5);
        builder.mergeFrom(squareData);
        MessageBuilder2 mutableSquareData = (MessageBuilder2) builder;
        PageRequest owner = ((ActivityEntry) mutableSquareData.instance).owner;
        // The lookup uses the nested card's title, or the default card's title when no owner is
        // set. Only a key found in scope triggers the delegate; otherwise the entry is rebuilt
        // with its existing values.
        if (scope.containsKey((owner == null ? PageRequest.defaultInstance : owner).title)) {
            CardHandler cardHandler = this.delegate;
            PageRequest currentOwner = ((ActivityEntry) mutableSquareData.instance).owner;
            PageRequest unextendedMergedStreamCard = cardHandler.transform((PageRequest) scope.get((currentOwner == null ? PageRequest.defaultInstance : currentOwner).title), scope, options);
            if (!mutableSquareData.instance.isMutable()) {
                mutableSquareData.makeMutable();
            }
            ActivityEntry entry = (ActivityEntry) mutableSquareData.instance;
            unextendedMergedStreamCard.getClass();
            entry.owner = unextendedMergedStreamCard;
            // Bit 1 of index marks the owner as set. It is the same bit that collect tests before
            // visiting the nested card.
            entry.index |= 1;
        }
        MessageBuilder builder2 = (MessageBuilder) card.dynamicMethod(5);
        builder2.mergeFrom(card);
        PageRequestBuilder mutablePageRequest = (PageRequestBuilder) builder2;
        // The outer card is rebuilt with the updated entry in place of its old extension.
        mutablePageRequest.setExtension(ActivityEntry.descriptor, (ActivityEntry) mutableSquareData.build());
        return (PageRequest) mutablePageRequest.build();
    }

    @Override
    public final void collect(PageRequest card, CardCollector collector) {
        Descriptor descriptor = ActivityEntry.descriptor;
        card.checkContainingType(descriptor);
        Object extension = card.extensions.findExtension(descriptor.key);
        if (extension == null) {
            extension = descriptor.defaultValue;
        } else {
            descriptor.verifyType(extension);
        }
        ActivityEntry squareData = (ActivityEntry) extension;
        squareData.getClass();
        MessageBuilder builder = (MessageBuilder) squareData.dynamicMethod(5);
        builder.mergeFrom(squareData);
        MessageBuilder mutableSquareData = (MessageBuilder2) builder;
        // This tests the bit on the stored extension. When it is clear, no child, cache entry or
        // relationship is recorded and only the outer card is added.
        if ((squareData.index & 1) != 0) {
            PageRequest unextendedStreamCard = squareData.owner;
            if (unextendedStreamCard == null) {
                unextendedStreamCard = PageRequest.defaultInstance;
            }
            Descriptor descriptor2 = FeedResponse.descriptor;
            unextendedStreamCard.checkContainingType(descriptor2);
            // Only cards that carry a feed response get a cache entry for the invite.
            if (unextendedStreamCard.extensions.hasExtension(descriptor2.key)) {
                Descriptor descriptor3 = FeedResponse.descriptor;
                unextendedStreamCard.checkContainingType(descriptor3);
                Object streamExtension = unextendedStreamCard.extensions.findExtension(descriptor3.key);
                if (streamExtension == null) {
                    streamExtension = descriptor3.defaultValue;
                } else {
                    descriptor3.verifyType(streamExtension);
                }
                ContentRequest request = ((FeedResponse) streamExtension).request;
                String inviteQuery = (request == null ? ContentRequest.defaultInstance : request).query;
                // Built from the outer card's title, an invite key derived from the feed request's
                // query, and that title encoded as bytes in the default charset.
                collector.addCacheableDataInfo(CacheableDataInfo.create(card.title, SquareUtils2.inviteCardKey(inviteQuery), card.title.getBytes(AppCharsets.DEFAULT_CHARSET)));
            }
            String str = card.title;
            String title = unextendedStreamCard.title;
            collector.addParentChildRelationship(str, title);
            // The nested card goes to the collector after its relationship to the outer card is
            // recorded.
            collector.collectCard(unextendedStreamCard);
        }
        MessageBuilder builder2 = (MessageBuilder) card.dynamicMethod(5);
        builder2.mergeFrom(card);
        PageRequestBuilder mutablePageRequest = (PageRequestBuilder) builder2;
        mutablePageRequest.setExtension(ActivityEntry.descriptor, (ActivityEntry) mutableSquareData.build());
        collector.addCard(mutablePageRequest);
    }
}
