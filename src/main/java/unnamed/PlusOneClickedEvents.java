package unnamed;

/** Makes the events that the plus-one buttons send. */
public final class PlusOneClickedEvents {
  private PlusOneClickedEvents() {
  }

  public static PlusOneClickedEvent create(boolean plusOne, String plusOneUrl) {
    return new PlusOneClickedEvent(plusOne, plusOneUrl);
  }
}
