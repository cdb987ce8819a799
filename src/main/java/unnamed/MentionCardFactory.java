/*
 * Makes mention-family CardItems: fixed ones named by text through the static helpers, and through
 * get one keyed by the index given at construction, new on each call.
 */
package unnamed;

/**
 * Binds one card of the mention family; the index names which.
 */
public final class MentionCardFactory implements Factory2 {
  private final int index;

  public MentionCardFactory(int index) {
    this.index = index;
  }

  public static CardItem mentionItem() {
    return new CardItem("mention", "mention");
  }

  public static CardItem userItem() {
    return new CardItem("mention", "user");
  }

  public static CardItem chipItem() {
    return new CardItem("mention", "chip");
  }

  public static CardItem avatarItem() {
    return new CardItem("mention", "avatar");
  }

  public static CardItem nameItem() {
    return new CardItem("mention", "name");
  }

  @Override
  public Object get() {
    // The index goes in boxed as an Integer, where the helpers pass strings; index 2 gives
    // CardItem("mention", 2).
    return new CardItem("mention", Integer.valueOf(index));
  }
}
