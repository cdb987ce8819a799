/*
 * Lets a holder hand out its CommentTextController to code needing the comment field.
 */
package unnamed;

public interface HasCommentTextController {
    CommentTextController getCommentTextController();
}
