package unnamed;

/**
 * Visual elements of the flair settings screen (AllSquaresFlairFragment) and of list rows
 * (ListItemView). No file gives their numbers; these are the app's own.
 */
public final class IconTypes {
  public static final IconType flairShown = new IconType(90341);
  public static final IconType flairHidden = new IconType(90342);
  public static final IconType allFlairShown = new IconType(90343);
  public static final IconType allFlairHidden = new IconType(90344);
  public static final IconType upButton = new IconType(90345);
  public static final IconType defaultType = new IconType(90346);
  public static final IconType alternateType = new IconType(90347);

  private IconTypes() {}
}
