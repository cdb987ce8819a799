/*
 * Lets an object hand out its CommentCardView through getCard().
 */
package unnamed;

public interface HasCommentCard {
    CommentCardView getCard();
}
