/*
 * Value object describing one card for display: its stream ids, the card message, its position and
 * the lists of related data a collector gathers. Instances come either from CardInfoBuilder via
 * newBuilder, which presets the two required ints to -1, or from the full constructor. equals and
 * hashCode cover all nine fields and treat each null field as equal only to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds information about a card needed by the card display flow. */
public final class CardInfo {

  /** The stream id of the card. */
  public String streamId;

  /** The stream view id; -1 by default. */
  public int streamViewId;

  /** The card contents. */
  public PageRequest card;

  /** The position of the card; -1 by default. */
  public int position;

  /**
   * The list fields are raw and may be null. newBuilder gives only the relationship and cacheable
   * data lists an empty default, so the other three stay null unless set.
   */
  public List allCardsList;

  public List parentChildRelationships;

  public List cacheableDataInfoList;

  public List sortKeyInfoList;

  public List cardTagInfoList;

  public CardInfo() {}

  /** Returns a new {@link CardInfoBuilder}. */
  public static CardInfoBuilder newBuilder() {
    // Both required properties are marked as set here, streamViewId by setting its bit directly
    // and position through setPosition. As a result, build on a fresh builder passes the required
    // check with both values at -1.
    CardInfoBuilder builder = new CardInfoBuilder();
    builder.streamViewId = -1;
    builder.setFields |= 1;
    builder.setPosition(-1);
    builder.parentChildRelationships = new ArrayList<>();
    builder.cacheableDataInfoList = new ArrayList<>();
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardInfo) {
      CardInfo that = (CardInfo) o;
      if ((streamId == null ? that.streamId == null : streamId.equals(that.streamId))
          && streamViewId == that.streamViewId) {
        GeneratedMessage card = this.card;
        // List fields compare with List.equals, so element order matters.
        if ((card == null ? that.card == null : card.equals(that.card))
            && position == that.position
            && (allCardsList == null
                ? that.allCardsList == null
                : allCardsList.equals(that.allCardsList))
            && (parentChildRelationships == null
                ? that.parentChildRelationships == null
                : parentChildRelationships.equals(that.parentChildRelationships))
            && (cacheableDataInfoList == null
                ? that.cacheableDataInfoList == null
                : cacheableDataInfoList.equals(that.cacheableDataInfoList))
            && (sortKeyInfoList == null
                ? that.sortKeyInfoList == null
                : sortKeyInfoList.equals(that.sortKeyInfoList))
            && (cardTagInfoList == null
                ? that.cardTagInfoList == null
                : cardTagInfoList.equals(that.cardTagInfoList))) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = ((streamId == null ? 0 : streamId.hashCode()) ^ 1000003) * 1000003 ^ streamViewId;
    GeneratedMessage card = this.card;
    // Message hash, memoized unless the message is mutable.
    int cardHash;
    // A mutable card's hash is recomputed on each call because its contents can change. An
    // immutable card caches its hash in memoizedHashCode, where 0 means not yet computed, so a
    // hash that truly computes to 0 is recomputed every time.
    if (card == null) {
      cardHash = 0;
    } else if (card.isMutable()) {
      cardHash = card.computeHashCode();
    } else {
      cardHash = card.memoizedHashCode;
      if (cardHash == 0) {
        cardHash = card.computeHashCode();
        card.memoizedHashCode = cardHash;
      }
    }
    // Each field is folded in with xor and then multiplied by 1000003, so field order affects the
    // result. A null list contributes 0.
    h = ((h * 1000003 ^ cardHash) * 1000003 ^ position) * 1000003;
    h = (h ^ (allCardsList == null ? 0 : allCardsList.hashCode())) * 1000003;
    h = (h ^ (parentChildRelationships == null ? 0 : parentChildRelationships.hashCode())) * 1000003;
    h = (h ^ (cacheableDataInfoList == null ? 0 : cacheableDataInfoList.hashCode())) * 1000003;
    h = (h ^ (sortKeyInfoList == null ? 0 : sortKeyInfoList.hashCode())) * 1000003;
    return h ^ (cardTagInfoList == null ? 0 : cardTagInfoList.hashCode());
  }

  @Override
  public final String toString() {
    return "CardInfo{streamId=" + streamId + ", streamViewId=" + streamViewId + ", card=" + card
        + ", position=" + position + ", allCardsList=" + allCardsList
        + ", parentChildRelationships=" + parentChildRelationships + ", cacheableDataInfoList="
        + cacheableDataInfoList + ", sortKeyInfoList=" + sortKeyInfoList + ", cardTagInfoList="
        + cardTagInfoList + "}";
  }

  public CardInfo(
      String streamId,
      int streamViewId,
      PageRequest card,
      int position,
      List allCardsList,
      List parentChildRelationships,
      List cacheableDataInfoList,
      List sortKeyInfoList,
      List cardTagInfoList) {
    this.streamId = streamId;
    this.streamViewId = streamViewId;
    this.card = card;
    this.position = position;
    this.allCardsList = allCardsList;
    this.parentChildRelationships = parentChildRelationships;
    this.cacheableDataInfoList = cacheableDataInfoList;
    this.sortKeyInfoList = sortKeyInfoList;
    this.cardTagInfoList = cardTagInfoList;
  }
}
