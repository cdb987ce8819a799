/*
 * Event whose subclasses each supply a CommentRequest argument.
 */
package unnamed;

public abstract class SpaceFollowConsentEvent implements Event {

   public abstract CommentRequest getArgument();
}
