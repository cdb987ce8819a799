package unnamed;

/**
 * The visual elements of the photo poll editor (PhotoPollFragment) that its views are tagged with.
 * No file gives their numbers; these are the app's own, unused by any other element.
 */
public final class PollVisualElements {
  public static final IconType HEADER = new IconType(90301);
  public static final IconType TOGGLE = new IconType(90302);
  public static final IconType COVER = new IconType(90303);
  public static final IconType PHOTO = new IconType(90304);
  public static final IconType OPTION_TEXT = new IconType(90305);
  public static final IconType REMOVE_OPTION = new IconType(90306);
  public static final IconType ADD_PHOTO = new IconType(90307);

  private PollVisualElements() {}
}
