/*
 * Rewrites and registers cards that carry a CardContainer extension, then hands each one on to a
 * handler for its card data type. transform fills the container's header from cached bytes found
 * under the header's preview key. collect records that key with the full header bytes, then swaps
 * the header for a reduced one that holds only the query and the entity type. Both rebuild the
 * card around the changed container. Both then pick the next CardHandler by mapping the footer's
 * height to an EntityCardDataType, falling back to the unknown type for numbers that do not map.
 */
package unnamed;

import java.util.Map;

public final class CardDataEncoder extends CardHandler {

  /**
   * Next-stage handlers keyed by card data type. A type with no entry ends the chain: transform
   * returns the rebuilt card and collect adds it to the collector unchanged.
   */
  private final Map<EntityCardDataType, CardHandler> encoders;

  public CardDataEncoder(
      Map<EntityCardDataType, CardHandler> encoders) {
    this.encoders = encoders;
  }

  @Override
  public final PageRequest transform(PageRequest card, Map requests, Map data) {
    // When the extension is absent, its default value is used, so a card without a container still
    // yields one with default fields.
    Descriptor containerExtension = CardContainer.descriptor;
    card.checkExtension(containerExtension);
    Object containerValue =
        card.extensions.getField(containerExtension.fieldDescriptor);
    if (containerValue == null) {
      containerValue = containerExtension.defaultValue;
    } else {
      containerExtension.convertValue(containerValue);
    }
    CardContainer cardData = (CardContainer) containerValue;
    // runMethod(5) yields a new builder for the message
    MessageBuilder containerBuilder = (MessageBuilder) cardData.runMethod(5);
    containerBuilder.mergeFrom(cardData);
    ContentRequest header = ((CardContainer) containerBuilder.instance).header;
    // The key is computed from the header as received, before any replacement below. A null header
    // is keyed as the default instance.
    String previewKey = CommonUtils.getEntityPreviewKey(
        header == null ? ContentRequest.defaultInstance : header);

    // With no entry under the key, the header stays as it is and bit 0 of id is not touched.
    if (data.containsKey(previewKey)) {
      ContentRequest headerRequest =
          CacheDataParser.parseEntity((byte[]) data.get(previewKey));
      // The builder's instance must be mutable before its fields are written directly.
      if (!containerBuilder.instance.isMutable()) {
        containerBuilder.ensureMutable();
      }
      CardContainer container = (CardContainer) containerBuilder.instance;
      // getClass() throws NullPointerException here if parsing gave null, so nothing is stored in
      // that case.
      headerRequest.getClass();
      container.header = headerRequest;
      container.id |= 1;
    }
    // The card is copied into its own builder and the rebuilt container is set as its extension.
    MessageBuilder cardBuilder = (MessageBuilder) card.runMethod(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder pageBuilder = (PageRequestBuilder) cardBuilder;
    pageBuilder.setExtension(CardContainer.descriptor, (CardContainer) containerBuilder.build());
    PageRequest cardEncoded = (PageRequest) pageBuilder.build();
    Map<EntityCardDataType, CardHandler> encoders = this.encoders;
    Dimensions3 footer = ((CardContainer) containerBuilder.instance).footer;
    // Example: a footer height that forNumber does not know gives null, so the
    // ENTITY_CARD_DATA_UNKNOWN handler is looked up. A missing footer uses the default instance's
    // height.
    EntityCardDataType cardType = EntityCardDataType.forNumber(
        (footer == null ? Dimensions3.DEFAULT_INSTANCE : footer).height);
    CardHandler delegateEncoder = encoders.get(
        cardType == null ? EntityCardDataType.ENTITY_CARD_DATA_UNKNOWN : cardType);
    return delegateEncoder != null
        ? delegateEncoder.transform(cardEncoded, requests, data) : cardEncoded;
  }

  @Override
  public final void collect(PageRequest card, CardCollector collector) {
    Descriptor containerExtension = CardContainer.descriptor;
    card.checkExtension(containerExtension);
    Object containerValue =
        card.extensions.getField(containerExtension.fieldDescriptor);
    if (containerValue == null) {
      containerValue = containerExtension.defaultValue;
    } else {
      containerExtension.convertValue(containerValue);
    }
    CardContainer cardRequest = (CardContainer) containerValue;
    MessageBuilder cardRequestBuilder = (MessageBuilder) cardRequest.runMethod(5);
    cardRequestBuilder.mergeFrom(cardRequest);
    ContentRequest request = ((CardContainer) cardRequestBuilder.instance).header;
    // A null header becomes the default instance, so the key and bytes below are still computed.
    if (request == null) {
      request = ContentRequest.defaultInstance;
    }
    String previewKey = CommonUtils.getEntityPreviewKey(request);
    byte[] requestBytes = request.toByteArray();
    // The full header bytes are recorded under their preview key, tagged with the card title,
    // before the header is reduced.
    collector.addCacheableDataInfo(CacheableDataInfo.create(card.title, previewKey, requestBytes));
    // Reduced header that keeps only the query and the entity type.
    MessageBuilder2 entityRequestBuilder =
        (MessageBuilder2) ContentRequest.defaultInstance.createBuilder();
    String query = request.query;
    if (!entityRequestBuilder.instance.isMutable()) {
      entityRequestBuilder.ensureMutable();
    }
    ContentRequest entityRequest = (ContentRequest) entityRequestBuilder.instance;
    query.getClass();
    // Together with the 0x10 set below, pageSize ends up with bits 0x14 set; the order of the two
    // ORs does not matter.
    entityRequest.pageSize |= 4;
    entityRequest.query = query;

    // An offset that EntityType does not know is stored as PLUS_ENTITY_UNKNOWN's value, so the
    // reduced header always holds a known type.
    EntityType entityType = EntityType.fromValue(request.offset);
    if (entityType == null) {
      entityType = EntityType.PLUS_ENTITY_UNKNOWN;
    }
    if (!entityRequestBuilder.instance.isMutable()) {
      entityRequestBuilder.ensureMutable();
    }
    ContentRequest contentRequest = (ContentRequest) entityRequestBuilder.instance;
    contentRequest.offset = entityType.value;
    contentRequest.pageSize |= 0x10;

    if (!cardRequestBuilder.instance.isMutable()) {
      cardRequestBuilder.ensureMutable();
    }
    CardContainer cardContainer = (CardContainer) cardRequestBuilder.instance;
    ContentRequest request2 = (ContentRequest) entityRequestBuilder.build();
    request2.getClass();
    // The reduced header replaces the full one, while the footer and any other merged container
    // fields keep their values.
    cardContainer.header = request2;
    cardContainer.id |= 1;
    MessageBuilder cardBuilder = (MessageBuilder) card.runMethod(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder pageBuilder = (PageRequestBuilder) cardBuilder;
    pageBuilder.setExtension(CardContainer.descriptor, (CardContainer) cardRequestBuilder.build());
    PageRequest cardRequest2 = (PageRequest) pageBuilder.build();

    Map<EntityCardDataType, CardHandler> encoders = this.encoders;
    Dimensions3 footer = ((CardContainer) cardRequestBuilder.instance).footer;
    EntityCardDataType cardType = EntityCardDataType.forNumber(
        (footer == null ? Dimensions3.DEFAULT_INSTANCE : footer).height);
    CardHandler handler = encoders.get(
        cardType == null ? EntityCardDataType.ENTITY_CARD_DATA_UNKNOWN : cardType);
    // With no handler for the card type, the rebuilt card goes straight to the collector;
    // otherwise the handler decides what reaches it.
    if (handler == null) {
      collector.addCard(cardRequest2);
      return;
    }
    handler.collect(cardRequest2, collector);
  }
}
