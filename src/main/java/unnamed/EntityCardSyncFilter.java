/*
 * Moves an entity card's blocked state between a page message and a separate cacheable-data map,
 * and swaps in updated nested cards. collect records the page's nested card and links it to the
 * page by title. It copies any set blocked flag out as a CacheableDataInfo keyed by the entity's
 * query, and adds a copy of the page with that flag cleared. transform reverses this: it replaces
 * the nested card from replaceCards by title, restores the blocked flag from replaceCacheableData
 * under the same key, and returns a rebuilt page. Both require the page to carry the
 * VisibilityOptions extension.
 */
package unnamed;

import java.util.Map;

public final class EntityCardSyncFilter extends CardHandler {
  @Override
  public PageRequest transform(PageRequest page,
      Map replaceCards, Map replaceCacheableData) {

    Descriptor checkedExtension = VisibilityOptions.DESCRIPTOR;
    page.checkExtension(checkedExtension);
    // The page must already carry VisibilityOptions; otherwise the state check fails before any
    // work is done.
    Checks.checkState(page.extensions.hasField(checkedExtension.descriptor));

    Descriptor optionsExtension = VisibilityOptions.DESCRIPTOR;
    page.checkExtension(optionsExtension);
    Object optionsValue = page.extensions.getField(optionsExtension.descriptor);
    if (optionsValue == null) {
      optionsValue = optionsExtension.defaultValue;
    } else {
      optionsExtension.fromStoredValue(optionsValue);
    }
    VisibilityOptions options = (VisibilityOptions) optionsValue;

    // Editable copy of the options.
    MessageBuilder builder = (MessageBuilder) options.dynamicMethod(5);
    builder.mergeFrom(options);

    PageRequest clusterMember =
        options.range == null ? PageRequest.DEFAULT_INSTANCE : options.range;

    // Replacement cards are keyed by the nested card's title; a match replaces range and sets bit
    // 1 of bitField0.
    if (replaceCards.containsKey(clusterMember.title)) {
      PageRequest replacement = (PageRequest) replaceCards.get(clusterMember.title);
      // When the builder's instance is not mutable, copyOnWrite runs before any field write, so
      // the message it was merged from is not altered.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      VisibilityOptions mutableOptions = (VisibilityOptions) builder.instance;
      // Null check on the replacement.
      replacement.getClass();
      mutableOptions.range = replacement;
      mutableOptions.bitField0 |= 1;
    }

    // Re-read from the builder so the key below comes from the replacement card when one was
    // swapped in.
    clusterMember = ((VisibilityOptions) builder.instance).range == null
        ? PageRequest.DEFAULT_INSTANCE : ((VisibilityOptions) builder.instance).range;

    Descriptor cardExtension = CardContainer.descriptor;
    clusterMember.checkExtension(cardExtension);
    Object cardValue = clusterMember.extensions.getField(cardExtension.descriptor);
    if (cardValue == null) {
      cardValue = cardExtension.defaultValue;
    } else {
      cardExtension.fromStoredValue(cardValue);
    }
    ContentRequest header = ((CardContainer) cardValue).header;
    // For a header query q the key is CacheKeys.buildBlockedKey(q), the same key collect writes
    // under, so the two methods round-trip.
    String cacheableDataKey = CacheKeys.buildBlockedKey((header == null
        ? ContentRequest.defaultInstance : header).query);

    // The bytes are decoded back to a boolean, and bit 0x10 is set with it, undoing what collect
    // cleared.
    if (replaceCacheableData.containsKey(cacheableDataKey)) {
      boolean isBlocked = Initializer.bytesToBoolean(
          (byte[]) replaceCacheableData.get(cacheableDataKey));
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      VisibilityOptions mutableOptions = (VisibilityOptions) builder.instance;
      mutableOptions.bitField0 |= 0x10;
      mutableOptions.blocked = isBlocked;
    }

    MessageBuilder pageBuilder = (MessageBuilder) page.dynamicMethod(5);
    pageBuilder.mergeFrom(page);
    PageRequestBuilder builder2 = (PageRequestBuilder) pageBuilder;
    // The page is copied through a builder; only its VisibilityOptions extension is replaced with
    // the updated options.
    builder2.setExtension(VisibilityOptions.DESCRIPTOR, (VisibilityOptions) builder.build());
    return (PageRequest) builder2.build();
  }

  @Override
  public void collect(PageRequest page,
      CardCollector collector) {

    Descriptor checkedExtension = VisibilityOptions.DESCRIPTOR;
    page.checkExtension(checkedExtension);
    Checks.checkState(page.extensions.hasField(checkedExtension.descriptor));

    // The page title is the parent key for both the relationship and the cacheable data.
    String entityData = page.title;

    Descriptor optionsExtension = VisibilityOptions.DESCRIPTOR;
    page.checkExtension(optionsExtension);
    Object optionsValue = page.extensions.getField(optionsExtension.descriptor);
    if (optionsValue == null) {
      optionsValue = optionsExtension.defaultValue;
    } else {
      optionsExtension.fromStoredValue(optionsValue);
    }
    VisibilityOptions options = (VisibilityOptions) optionsValue;

    MessageBuilder builder = (MessageBuilder) options.dynamicMethod(5);
    builder.mergeFrom(options);

    PageRequest clusterMember =
        options.range == null ? PageRequest.DEFAULT_INSTANCE : options.range;

    // The nested card is collected on its own, with its title recorded as a child of this page.
    collector.collectCard(clusterMember);

    collector.addParentChildRelationship(entityData, clusterMember.title);

    Descriptor cardExtension = CardContainer.descriptor;
    clusterMember.checkExtension(cardExtension);
    Object cardValue = clusterMember.extensions.getField(cardExtension.descriptor);
    if (cardValue == null) {
      cardValue = cardExtension.defaultValue;
    } else {
      cardExtension.fromStoredValue(cardValue);
    }
    ContentRequest card = ((CardContainer) cardValue).header;
    if (card == null) {
      card = ContentRequest.defaultInstance;
    }

    // Bit 16 (0x10) marks blocked as set. For example, blocked true is emitted as bytes under this
    // page's title and the entity's blocked key, then cleared in the copy so the stored page no
    // longer carries it inline.
    if ((options.bitField0 & 16) != 0) {
      collector.addCacheableDataInfo(CacheableDataInfo.create(
          entityData,
          CacheKeys.buildBlockedKey(card.query),
          Initializer.booleanToBytes(options.blocked)));
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      VisibilityOptions mutableOptions = (VisibilityOptions) builder.instance;
      mutableOptions.bitField0 &= ~0x10;
      mutableOptions.blocked = false;
    }

    MessageBuilder pageBuilder = (MessageBuilder) page.dynamicMethod(5);
    pageBuilder.mergeFrom(page);
    PageRequestBuilder builder2 = (PageRequestBuilder) pageBuilder;
    builder2.setExtension(VisibilityOptions.DESCRIPTOR, (VisibilityOptions) builder.build());
    // The page builder is handed to the collector without being built.
    collector.addCard(builder2);
  }
}
