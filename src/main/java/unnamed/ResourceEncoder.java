/*
 * Fills and registers cards that carry a FeedResponse extension, then passes each one to a handler
 * chosen by the feed request's entity type. transform looks up cached bytes under the request's
 * preview key, parses them into a ContentRequest and puts that request into the feed. collect
 * records the full request under that key and the card title under a preview card id, then swaps
 * in a reduced request holding only the query and the entity type. Both rebuild the card around
 * the changed feed and set bit 0 of the feed's count along with the new request.
 */
package unnamed;

import java.util.Map;

public final class ResourceEncoder extends CardHandler {

  /**
   * Must hold a handler for every entity type the feeds carry, PLUS_ENTITY_UNKNOWN included.
   * Unlike CardDataEncoder there is no pass-through, so a missing entry means transform or collect
   * is called on null.
   */
  private final Map<EntityType, CardHandler> encoders;

  public ResourceEncoder(Map<EntityType, CardHandler> encoders) {
    this.encoders = encoders;
  }

  @Override
  public final PageRequest transform(PageRequest card, Map requests, Map data) {
    Descriptor feedExtension = FeedResponse.descriptor;
    card.checkExtension(feedExtension);
    Object feedValue = card.extensions.getField(feedExtension.fieldDescriptor);
    if (feedValue == null) {
      feedValue = feedExtension.defaultValue;
    } else {
      feedExtension.convertValue(feedValue);
    }
    FeedResponse feed = (FeedResponse) feedValue;
    ContentRequest request = feed.request;
    // No containsKey check guards this lookup, so an absent key hands null to parseEntity.
    ContentRequest contentRequest = CacheDataParser.parseEntity((byte[]) data.get(
        CommonUtils.getEntityPreviewKey(request == null ? ContentRequest.defaultInstance : request)));
    // runMethod(5) yields a new builder for the message
    MessageBuilder cardBuilder = (MessageBuilder) card.runMethod(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder pageBuilder = (PageRequestBuilder) cardBuilder;
    Descriptor extension = FeedResponse.descriptor;
    // The feed is copied into its own builder; only its request and count are changed, and the
    // other fields come over through mergeFrom.
    MessageBuilder feedBuilder = (MessageBuilder) feed.runMethod(5);
    feedBuilder.mergeFrom(feed);
    MessageBuilder2 feedWithData = (MessageBuilder2) feedBuilder;
    if (!feedWithData.instance.isMutable()) {
      feedWithData.ensureMutable();
    }
    FeedResponse feedInstance = (FeedResponse) feedWithData.instance;
    // getClass() throws NullPointerException here if parseEntity returned null, so nothing is
    // stored in that case.
    contentRequest.getClass();
    feedInstance.request = contentRequest;
    feedInstance.count |= 1;
    pageBuilder.setExtension(extension, (FeedResponse) feedWithData.build());
    PageRequest cardWithData = (PageRequest) pageBuilder.build();
    Map<EntityType, CardHandler> encoders = this.encoders;
    // The handler is chosen from the original feed request, not the parsed one, so the cached data
    // cannot change which handler runs. Example: an offset that EntityType does not know selects
    // the PLUS_ENTITY_UNKNOWN handler.
    ContentRequest originalRequest = feed.request;
    EntityType entityType = EntityType.fromValue(
        (originalRequest == null ? ContentRequest.defaultInstance : originalRequest).offset);
    CardHandler delegateEncoder =
        encoders.get(entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType);
    return delegateEncoder.transform(cardWithData, requests, data);
  }

  @Override
  public final void collect(PageRequest card, CardCollector collector) {
    Descriptor feedExtension = FeedResponse.descriptor;
    card.checkExtension(feedExtension);
    Object feedValue = card.extensions.getField(feedExtension.fieldDescriptor);
    if (feedValue == null) {
      feedValue = feedExtension.defaultValue;
    } else {
      feedExtension.convertValue(feedValue);
    }
    FeedResponse feed = (FeedResponse) feedValue;
    ContentRequest request = feed.request;
    if (request == null) {
      request = ContentRequest.defaultInstance;
    }
    String previewKey = CommonUtils.getEntityPreviewKey(request);
    byte[] requestBytes = request.toByteArray();
    // This is the first of two records, both tagged with the card title: the full serialized
    // request under its preview key.
    collector.addCacheableDataInfo(CacheableDataInfo.create(card.title, previewKey, requestBytes));
    String query = request.query;
    EntityType requestType = EntityType.fromValue(request.offset);
    // Second record: the card title as UTF-8 bytes, under an id built from the query and the
    // entity type. An unknown offset is mapped to PLUS_ENTITY_UNKNOWN for the id.
    String cardKey = CommonUtils.buildPreviewCardId(query,
        requestType == null ? EntityType.PLUS_ENTITY_UNKNOWN : requestType);
    byte[] cardBytes = card.title.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    collector.addCacheableDataInfo(CacheableDataInfo.create(card.title, cardKey, cardBytes));
    // Reduced request that keeps only the entity type and the query.
    MessageBuilder2 entityRequestBuilder =
        (MessageBuilder2) ContentRequest.defaultInstance.createBuilder();
    // The reduced request keeps the entity type as a number. An unknown offset is stored as
    // PLUS_ENTITY_UNKNOWN's value, so the request always names a known type.
    EntityType entityType = EntityType.fromValue(request.offset);
    if (entityType == null) {
      entityType = EntityType.PLUS_ENTITY_UNKNOWN;
    }
    if (!entityRequestBuilder.instance.isMutable()) {
      entityRequestBuilder.ensureMutable();
    }
    ContentRequest contentRequest = (ContentRequest) entityRequestBuilder.instance;
    contentRequest.offset = entityType.value;
    // Together with the 4 set below, pageSize gains bits 0x14; the order of the two ORs does not
    // matter.
    contentRequest.pageSize |= 0x10;
    String str2 = request.query;
    if (!entityRequestBuilder.instance.isMutable()) {
      entityRequestBuilder.ensureMutable();
    }
    ContentRequest entityRequest = (ContentRequest) entityRequestBuilder.instance;
    // getClass() throws NullPointerException here if the request's query is null, before the query
    // is stored.
    str2.getClass();
    entityRequest.pageSize |= 4;
    entityRequest.query = str2;

    MessageBuilder cardBuilder = (MessageBuilder) card.runMethod(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder cardRequestBuilder = (PageRequestBuilder) cardBuilder;
    Descriptor extension = FeedResponse.descriptor;
    MessageBuilder feedBuilder = (MessageBuilder) feed.runMethod(5);
    feedBuilder.mergeFrom(feed);
    MessageBuilder2 feedRequestBuilder = (MessageBuilder2) feedBuilder;
    if (!feedRequestBuilder.instance.isMutable()) {
      feedRequestBuilder.ensureMutable();
    }
    FeedResponse feedInstance = (FeedResponse) feedRequestBuilder.instance;
    ContentRequest builtRequest = (ContentRequest) entityRequestBuilder.build();
    builtRequest.getClass();
    feedInstance.request = builtRequest;
    feedInstance.count |= 1;
    cardRequestBuilder.setExtension(extension, (FeedResponse) feedRequestBuilder.build());
    PageRequest cardRequest = (PageRequest) cardRequestBuilder.build();
    Map<EntityType, CardHandler> encoders = this.encoders;
    // Handler choice uses the original request's offset, which maps to the same type the reduced
    // request now holds.
    ContentRequest originalRequest = feed.request;
    EntityType delegateType = EntityType.fromValue(
        (originalRequest == null ? ContentRequest.defaultInstance : originalRequest).offset);
    CardHandler delegateEncoder =
        encoders.get(delegateType == null ? EntityType.PLUS_ENTITY_UNKNOWN : delegateType);
    delegateEncoder.collect(cardRequest, collector);
  }
}
