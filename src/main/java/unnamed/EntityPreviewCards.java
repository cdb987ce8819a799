package unnamed;

import android.net.Uri;

/**
 * The preview cards of the squares and collexions that the account's streams list (its squares,
 * the collexions it follows): a preview names its entity (id and type) and links to it; the
 * stream's next load from the server brings the rest of the card. The follow, join, leave and
 * delete mixins put a preview into a stream, or take it out by its card id.
 */
public final class EntityPreviewCards {

    /** The preview card of the entity, for a stream to show at once. */
    public final ListenableFuture fetchEntity(String id, EntityType type) {
        return FutureUtils2.immediateFuture(buildPreviewCard(id, type));
    }

    /** The preview card of an entity that was just followed or joined. */
    public final ListenableFuture insertEntity(String id, EntityType type) {
        return fetchEntity(id, type);
    }

    /** The card id of the entity's preview, for a stream to take it out. */
    public final ListenableFuture removeEntity(String id, EntityType type) {
        return FutureUtils2.immediateFuture(previewCardId(id, type));
    }

    /** "client_side_card:collexion_preview:ID" or "client_side_card:square_preview:ID". */
    public static String previewCardId(String id, EntityType type) {
        String kind = type == EntityType.COLLEXION_ENTITY ? "collexion" : "square";
        return "client_side_card:" + kind + "_preview:" + id;
    }

    public static PageRequest buildPreviewCard(String id, EntityType type) {
        return buildPreviewCard(id, "", type);
    }

    /** The entity's preview card, with its name where one is given. */
    public static PageRequest buildPreviewCard(String id, String name, EntityType type) {
        MessageBuilder2 contentBuilder = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
        if (!contentBuilder.message.isMutable()) {
            contentBuilder.makeMutable();
        }
        ContentRequest content = (ContentRequest) contentBuilder.message;
        content.query = id;
        content.bitField0 |= 4;
        content.offset = type.value;
        content.bitField0 |= 16;
        // Collexions open under collection/ID, squares under communities/ID.
        String path = type == EntityType.COLLEXION_ENTITY ? "collection" : "communities";
        content.sortOrder = StatsProtoUtil.buildQueryRequest(new Uri.Builder().appendPath(path).appendPath(id).build().toString());
        content.bitField0 |= 8;
        if (!name.isEmpty()) {
            content.filter = Utils.toTextValue(name);
            content.bitField0 |= 2;
        }

        MessageBuilder2 feedBuilder = (MessageBuilder2) FeedResponse.defaultInstance.newBuilder();
        if (!feedBuilder.message.isMutable()) {
            feedBuilder.makeMutable();
        }
        FeedResponse feed = (FeedResponse) feedBuilder.message;
        feed.request = (ContentRequest) contentBuilder.build();
        feed.count |= 1;

        PageRequestBuilder cardBuilder = PageRequest.defaultInstance.newBuilder();
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
        }
        PageRequest card = (PageRequest) cardBuilder.message;
        card.span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
        card.flags |= 2;
        card.title = previewCardId(id, type);
        card.flags |= 1;
        cardBuilder.setExtension(FeedResponse.descriptor, (FeedResponse) feedBuilder.build());
        return (PageRequest) cardBuilder.build();
    }
}
