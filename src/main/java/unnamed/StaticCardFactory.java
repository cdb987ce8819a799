/*
 * Makes CardItems of the static family. The named helpers key each item by a fixed name, while get
 * makes a new item keyed by this factory's index on every call.
 */
package unnamed;

/**
 * Binds one card of the static family; the index names which.
 */
public final class StaticCardFactory implements Factory2 {
  private final int index;

  public StaticCardFactory(int index) {
    this.index = index;
  }

  public static CardItem headerItem() {
    return new CardItem("static", "header");
  }

  public static CardItem footerItem() {
    return new CardItem("static", "footer");
  }

  public static CardItem suggestionItem() {
    return new CardItem("static", "suggestion");
  }

  public static CardItem peopleItem() {
    return new CardItem("static", "people");
  }

  public static CardItem titleItem() {
    return new CardItem("static", "title");
  }

  public static CardItem subtitleItem() {
    return new CardItem("static", "subtitle");
  }

  public static CardItem iconItem() {
    return new CardItem("static", "icon");
  }

  public static CardItem emptyItem() {
    return new CardItem("static", "empty");
  }

  @Override
  public Object get() {
    // The key is a boxed Integer, unlike the String keys of the helpers above.
    return new CardItem("static", Integer.valueOf(index));
  }
}
