/*
 * Declares a moderation click event with a square id, a square name and the number of the tab to
 * open.
 */
package unnamed;

public abstract class ModerateSquareClickedEvent implements Event {
  public abstract String squareId();

  public abstract String squareName();

  public abstract int moderationTabToOpen();
}
