/*
 * Abstract event exposing a moderation element, author id, author name and parent card id.
 */
package unnamed;

public abstract class OtherActionsEvent implements Event {
    public abstract Profile7 getSquareMemberModerationElement();

    public abstract String getAuthorId();

    public abstract String getAuthorName();

    public abstract String getParentCardId();
}
