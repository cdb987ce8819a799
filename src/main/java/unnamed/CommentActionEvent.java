/*
 * Abstract event that exposes a comment message and whether that comment is plus-oned.
 */
package unnamed;

public abstract class CommentActionEvent
        implements Event {

    public CommentActionEvent() {
    }

    public abstract TenRefsMessage getComment();

    public abstract boolean isPlusOned();
}
