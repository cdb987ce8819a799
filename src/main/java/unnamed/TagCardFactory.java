package unnamed;

/**
 * Binds one card of the tag family; the index names which.
 */
public final class TagCardFactory implements Factory2 {
  private final int index;

  public TagCardFactory(int index) {
    this.index = index;
  }

  public static CardItem tagItem() {
    return new CardItem("tag", "tag");
  }

  public static CardItem actionItem() {
    return new CardItem("tag", "action");
  }

  @Override
  public Object get() {
    return new CardItem("tag", Integer.valueOf(index));
  }
}
