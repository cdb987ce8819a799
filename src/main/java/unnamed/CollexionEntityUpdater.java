/*
 * Moves a collexion card's viewer state and primary color between the card and a cacheable data
 * map. collect writes both values to the collector under keys derived from the collexion query,
 * then adds a copy of the card with rank cleared to 0 and the palette reset to the default.
 * transform later reads the two cached values back by the same keys and writes them into a rebuilt
 * copy of the card. Both methods unwrap the FeedResponse extension of the PageRequest and the
 * CollexionChannelInfo extension inside it, and rebuild that chain from the inside out.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;

public final class CollexionEntityUpdater extends CardHandler {
    /**
     * Both the viewer-state and primary-color entries for this collexion's query must be in
     * dataMap; ByteBuffer.wrap on a missing entry throws a NullPointerException. The viewer state
     * is read as a big-endian int and stored minus one, so a cached 3 becomes rank 2.
     */
    @Override
    public final PageRequest transform(PageRequest content, Map requestsByName, Map dataMap) {
        Descriptor feedExtension = FeedResponse.descriptor;
        content.verifyExtension(feedExtension);
        Object feedValue = content.extensions.getField(feedExtension.descriptor);
        if (feedValue == null) {
            feedValue = feedExtension.defaultValue;
        } else {
            feedExtension.fromStoredValue(feedValue);
        }
        FeedResponse attribute = (FeedResponse) feedValue;
        ContentRequest collexion = attribute.request;
        if (collexion == null) {
            collexion = ContentRequest.defaultInstance;
        }
        Preconditions.checkTrue(EntityType.fromValue(collexion.offset) == EntityType.COLLEXION_ENTITY);
        Descriptor infoExtension = CollexionChannelInfo.infoExtension;
        attribute.verifyExtension(infoExtension);
        Object infoValue = attribute.extensions.getField(infoExtension.descriptor);
        if (infoValue == null) {
            infoValue = infoExtension.defaultValue;
        } else {
            infoExtension.fromStoredValue(infoValue);
        }
        CollexionChannelInfo info = (CollexionChannelInfo) infoValue;
        String contentQuery = collexion.query;
        int role = ByteBuffer.wrap((byte[]) dataMap.get(SocialIntentHelper.getClxViewerStateKey(contentQuery))).getInt();
        Palette parseColor = CacheDataCodec.parseColor((byte[]) dataMap.get(SocialIntentHelper.getClxPrimaryColorKey(contentQuery)));
        // Edits go straight to the builder's instance, so copyOnWrite runs first whenever that
        // instance is not mutable; flag bits 2 and 1 are set alongside rank and channel.
        MessageBuilder toBuilder = info.createBuilder(5);
        toBuilder.mergeFrom(info);
        if (!toBuilder.instance.isMutable()) {
            toBuilder.copyOnWrite();
        }
        CollexionChannelInfo protoInstance = (CollexionChannelInfo) toBuilder.instance;
        protoInstance.rank = role - 1;
        protoInstance.flags |= 2;
        if (!toBuilder.instance.isMutable()) {
            toBuilder.copyOnWrite();
        }
        CollexionChannelInfo protoInstance2 = (CollexionChannelInfo) toBuilder.instance;
        // getClass() throws if parseColor returned null, before the palette is stored.
        parseColor.getClass();
        protoInstance2.channel = parseColor;
        protoInstance2.flags |= 1;
        // The updated info replaces the extension in a copy of the response, which then replaces
        // the FeedResponse extension in a copy of the content.
        MessageBuilder attributeBuilder = attribute.createBuilder(5);
        attributeBuilder.mergeFrom(attribute);
        MessageBuilder2 messageBuilder = (MessageBuilder2) attributeBuilder;
        messageBuilder.setExtension(CollexionChannelInfo.infoExtension, (CollexionChannelInfo) toBuilder.build());
        MessageBuilder contentBuilder = content.createBuilder(5);
        contentBuilder.mergeFrom(content);
        PageRequestBuilder messageBuilder2 = (PageRequestBuilder) contentBuilder;
        messageBuilder2.setExtension(FeedResponse.descriptor, (FeedResponse) messageBuilder.build());
        return (PageRequest) messageBuilder2.build();
    }

    /**
     * Role 0 from Utils.toKind is cached as 1, so the cached viewer state is never 0. Both cache
     * entries are tagged with the content's title.
     */
    @Override
    public final void collect(PageRequest content, CardCollector collector) {
        Descriptor feedExtension = FeedResponse.descriptor;
        content.verifyExtension(feedExtension);
        Object feedValue = content.extensions.getField(feedExtension.descriptor);
        if (feedValue == null) {
            feedValue = feedExtension.defaultValue;
        } else {
            feedExtension.fromStoredValue(feedValue);
        }
        FeedResponse attribute = (FeedResponse) feedValue;
        ContentRequest collexion = attribute.request;
        if (collexion == null) {
            collexion = ContentRequest.defaultInstance;
        }
        Preconditions.checkTrue(EntityType.fromValue(collexion.offset) == EntityType.COLLEXION_ENTITY);
        Descriptor infoExtension = CollexionChannelInfo.infoExtension;
        attribute.verifyExtension(infoExtension);
        Object infoValue = attribute.extensions.getField(infoExtension.descriptor);
        if (infoValue == null) {
            infoValue = infoExtension.defaultValue;
        } else {
            infoExtension.fromStoredValue(infoValue);
        }
        CollexionChannelInfo channelInfo = (CollexionChannelInfo) infoValue;
        String queryString = collexion.query;
        String viewerStateKey = SocialIntentHelper.getClxViewerStateKey(queryString);
        int role = Utils.toKind(channelInfo.rank);
        byte[] value = CacheDataCodec.encodeIndex(role == 0 ? 1 : role);
        collector.addCacheableDataInfo(CacheableDataInfo.create(content.title, viewerStateKey, value));
        String primaryColorKey = SocialIntentHelper.getClxPrimaryColorKey(queryString);
        Palette channel = channelInfo.channel;
        byte[] colorBytes = (channel == null ? Palette.DEFAULT_INSTANCE : channel).toByteArray();
        collector.addCacheableDataInfo(CacheableDataInfo.create(content.title, primaryColorKey, colorBytes));
        // The card handed to the collector has rank 0 and the default palette, so it carries the
        // real values only through the cache entries until transform restores them.
        MessageBuilder toBuilder = channelInfo.createBuilder(5);
        toBuilder.mergeFrom(channelInfo);
        if (!toBuilder.instance.isMutable()) {
            toBuilder.copyOnWrite();
        }
        CollexionChannelInfo protoClearChannelInfo = (CollexionChannelInfo) toBuilder.instance;
        protoClearChannelInfo.rank = 0;
        protoClearChannelInfo.flags |= 2;
        Palette channelColor = Palette.DEFAULT_INSTANCE;
        if (!toBuilder.instance.isMutable()) {
            toBuilder.copyOnWrite();
        }
        CollexionChannelInfo protoClearChannelInfo2 = (CollexionChannelInfo) toBuilder.instance;
        channelColor.getClass();
        protoClearChannelInfo2.channel = channelColor;
        protoClearChannelInfo2.flags |= 1;
        MessageBuilder attributeBuilder = attribute.createBuilder(5);
        attributeBuilder.mergeFrom(attribute);
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) attributeBuilder;
        messageBuilder2.setExtension(CollexionChannelInfo.infoExtension, (CollexionChannelInfo) toBuilder.build());
        MessageBuilder contentBuilder = content.createBuilder(5);
        contentBuilder.mergeFrom(content);
        PageRequestBuilder messageBuilder = (PageRequestBuilder) contentBuilder;
        messageBuilder.setExtension(FeedResponse.descriptor, (FeedResponse) messageBuilder2.build());
        collector.addCard(messageBuilder);
    }
}
