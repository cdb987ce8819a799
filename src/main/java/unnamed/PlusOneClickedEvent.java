package unnamed;

/**
 * A tap on a plus-one button, sent up the view tree: whether the tap asks to plus-one (true) or to
 * take the plus-one back (false), and the url of the item.
 */
public final class PlusOneClickedEvent implements Event {
  public final boolean plusOne;
  public final String plusOneUrl;

  public PlusOneClickedEvent(boolean plusOne, String plusOneUrl) {
    this.plusOne = plusOne;
    this.plusOneUrl = plusOneUrl;
  }
}
