/*
 * Abstract event type that supplies a PageRequest and a translation-shown flag.
 */
package unnamed;

public abstract class CommentTranslateEventBase implements Event {

  public abstract PageRequest getCard();

  public abstract boolean isCurrentlyShowingTranslation();
}
