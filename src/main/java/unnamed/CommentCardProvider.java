/*
 * Supplies CommentCard instances through its single get method.
 */
package unnamed;

public interface CommentCardProvider {
  CommentCard get();
}
