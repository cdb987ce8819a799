/*
 * Mutable builder for CardInfo whose build call refuses to create a CardInfo until both
 * streamViewId and position have been marked as set.
 */
package unnamed;

import java.util.List;

/** A builder for {@link CardInfo}. */
public final class CardInfoBuilder {
  public String streamId;
  public int streamViewId;
  public PageRequest card;
  public List allCardsList;
  public List parentChildRelationships;
  public List cacheableDataInfoList;
  public List sortKeyInfoList;
  public List cardTagInfoList;
  // Bit 1: streamViewId was set, bit 2: position was set.
  public byte setFields;
  private int position;

  public final CardInfo build() {
    // A value of 3 means both bits are set. For example, setFields 1 fails with the message
    // "Missing required properties: position".
    if (setFields != 3) {
      StringBuilder builder = new StringBuilder();
      if ((setFields & 1) == 0) {
        builder.append(" streamViewId");
      }
      if ((setFields & 2) == 0) {
        builder.append(" position");
      }
      throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
    return new CardInfo(
        streamId,
        streamViewId,
        card,
        position,
        allCardsList,
        parentChildRelationships,
        cacheableDataInfoList,
        sortKeyInfoList,
        cardTagInfoList);
  }

  /**
   * This is the only setter here that marks its bit. streamViewId is a public field, so its bit
   * must be set separately, as newBuilder does.
   */
  public final void setPosition(int position) {
    this.position = position;
    setFields |= 2;
  }
}
