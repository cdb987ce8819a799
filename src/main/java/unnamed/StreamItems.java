/*
 * Makes the stream family's card kinds: each is a new CardItem of family "stream" and its own
 * kind, post, loading, error or end.
 */
package unnamed;

/**
 * The card kinds of the stream family.
 */
public final class StreamItems {
  private StreamItems() {}

  public static CardItem postItem() {
    return new CardItem("stream", "post");
  }

  public static CardItem loadingItem() {
    return new CardItem("stream", "loading");
  }

  public static CardItem errorItem() {
    return new CardItem("stream", "error");
  }

  public static CardItem endItem() {
    return new CardItem("stream", "end");
  }
}
