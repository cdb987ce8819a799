/*
 * Makes CardItems of the family "container". The static methods give the named members, and get
 * gives one keyed by the boxed index, a new object on each call.
 */
package unnamed;

/**
 * Binds one card of the container family; the index names which.
 */
public final class ContainerCardFactory implements Factory2 {
  /**
   * Fixed at construction, so one factory always yields the same key.
   */
  private final int index;

  public ContainerCardFactory(int index) {
    this.index = index;
  }

  public static CardItem containerItem() {
    return new CardItem("container", "container");
  }

  public static CardItem nestedItem() {
    return new CardItem("container", "nested");
  }

  public static CardItem groupItem() {
    return new CardItem("container", "group");
  }

  public static CardItem sectionItem() {
    return new CardItem("container", "section");
  }

  public static CardItem dividerItem() {
    return new CardItem("container", "divider");
  }

  public static CardItem spacerItem() {
    return new CardItem("container", "spacer");
  }

  @Override
  public Object get() {
    return new CardItem("container", Integer.valueOf(index));
  }
}
