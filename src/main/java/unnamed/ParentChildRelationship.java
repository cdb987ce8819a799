package unnamed;

/** A card that another card holds: the pair is stored in parent_child_cards. */
public final class ParentChildRelationship {
  public final String childCardId;
  public final String parentCardId;

  public ParentChildRelationship(String childCardId, String parentCardId) {
    this.childCardId = childCardId;
    this.parentCardId = parentCardId;
  }
}
