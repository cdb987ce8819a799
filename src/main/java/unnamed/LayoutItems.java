package unnamed;

/**
 * The card kinds of the layout family.
 */
public final class LayoutItems {
  private LayoutItems() {}

  public static CardItem rowItem() {
    return new CardItem("layout", "row");
  }

  public static CardItem columnItem() {
    return new CardItem("layout", "column");
  }

  public static CardItem gridItem() {
    return new CardItem("layout", "grid");
  }
}
