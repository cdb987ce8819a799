/*
 * Supplies a fixed list of modal card items, each built by one of the static helpers below.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Gives a set of modal card kinds: the defaults that the modal cache starts from.
 */
public final class ModalFactory implements Factory2 {
  private final List items;

  public ModalFactory(CardItem... items) {
    // Arrays.asList wraps the varargs array without copying it, so the list is fixed-size and get
    // hands out this same list on every call.
    this.items = Arrays.asList(items);
  }

  @Override
  public Object get() {
    return items;
  }

  public static CardItem welcomeItem() {
    return new CardItem("modal", "welcome");
  }

  public static CardItem promoItem() {
    return new CardItem("modal", "promo");
  }

  public static CardItem dialogItem() {
    return new CardItem("modal", "dialog");
  }

  public static CardItem bannerItem() {
    return new CardItem("modal", "banner");
  }

  public static CardItem tipItem() {
    return new CardItem("modal", "tip");
  }

  public static CardItem noticeItem() {
    return new CardItem("modal", "notice");
  }
}
