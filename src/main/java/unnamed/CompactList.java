package unnamed;

/** The lists that a page of cards starts with: defaultSize is the room that one is made with. */
public final class CompactList {
  public static final int defaultSize = 10;

  private CompactList() {
  }
}
