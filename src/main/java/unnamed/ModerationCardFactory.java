/*
 * Builds card items of the "moderation" group: the static helpers give named items, while get
 * gives an item keyed by the index passed at construction.
 */
package unnamed;

/**
 * Binds one card of the moderation family; the index names which.
 */
public final class ModerationCardFactory implements Factory2 {
  private final int index;

  public ModerationCardFactory(int index) {
    this.index = index;
  }

  public static CardItem reviewItem() {
    return new CardItem("moderation", "review");
  }

  public static CardItem approveItem() {
    return new CardItem("moderation", "approve");
  }

  public static CardItem rejectItem() {
    return new CardItem("moderation", "reject");
  }

  public static CardItem reportItem() {
    return new CardItem("moderation", "report");
  }

  public static CardItem banItem() {
    return new CardItem("moderation", "ban");
  }

  public static CardItem removeItem() {
    return new CardItem("moderation", "remove");
  }

  public static CardItem restoreItem() {
    return new CardItem("moderation", "restore");
  }

  @Override
  public Object get() {
    // A new item is made on each call, with the boxed index in place of a name; the index is never
    // changed after construction.
    return new CardItem("moderation", Integer.valueOf(index));
  }
}
