/*
 * Abstract event type that supplies one FlagRefMessage2 element.
 */
package unnamed;

public abstract class RemoveCommentEventBase implements Event {

  public abstract FlagRefMessage2 getRemoveCommentElement();
}
