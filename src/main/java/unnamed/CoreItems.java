package unnamed;

/**
 * The card kinds of the core family.
 */
public final class CoreItems {
  private CoreItems() {}

  public static CardItem headerItem() {
    return new CardItem("core", "header");
  }

  public static CardItem footerItem() {
    return new CardItem("core", "footer");
  }
}
