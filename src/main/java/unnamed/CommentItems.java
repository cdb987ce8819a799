/*
 * Each method returns a new CardItem whose first argument is always "comment" and whose second is
 * comment, reply or thread.
 */
package unnamed;

/**
 * The card kinds of the comment family.
 */
public final class CommentItems {
  private CommentItems() {}

  public static CardItem commentItem() {
    return new CardItem("comment", "comment");
  }

  public static CardItem replyItem() {
    return new CardItem("comment", "reply");
  }

  public static CardItem threadItem() {
    return new CardItem("comment", "thread");
  }
}
