package unnamed;

import android.view.View;

/**
 * Tags views with the visual elements that they show, and finds the element of a view; the tags
 * are kept by {@link ViewUtils2}.
 */
public final class VisualElements {
  /** The moderation buttons of a square's held-posts header; no file gives their numbers. */
  public static final IconType APPROVE = new IconType(90001);
  public static final IconType REJECT = new IconType(90002);
  public static final IconType MORE = new IconType(90003);
  /** The buttons of a square's spam header; no file gives their numbers either. */
  public static final IconType IGNORE = new IconType(90004);
  public static final IconType REPORT = new IconType(90005);
  public static final IconType UNDO = new IconType(90006);
  /** The two options of a square member's bottom sheet; no file gives their numbers. */
  public static final IconType SQUARE_MEMBERSHIP = new IconType(90480);
  public static final IconType SQUARE_SUBSCRIBER = new IconType(90481);
  /** The audience picker dialog and its two choices; no file gives their numbers. */
  public static final IconType AUDIENCE_PICKER = new IconType(90606);
  public static final IconType RESTRICTED_AUDIENCE = new IconType(90607);
  public static final IconType UNRESTRICTED_AUDIENCE = new IconType(90608);
  /** The poll's media picker header (adds an option); no file gives its number. */
  public static final IconType MEDIA_PICKER_HEADER = new IconType(90611);
  /** A row of the squares list (a square the viewer may open); no file gives its number. */
  public static final IconType SQUARE_LIST_ITEM = new IconType(90612);
  /** The "create a square" tile of a space list; no file gives its number. */
  public static final IconType CREATE_SQUARE = new IconType(90613);
  /** The remove button of a square category in the square editor. */
  public static final IconType removeCategory = new IconType(90640);
  /** The remove button of a square's related link in the square editor. */
  public static final IconType removeLink = new IconType(90641);
  /** A row of the square editor's related links, and the empty row that adds one; no file gives their numbers. */
  public static final IconType RELATED_LINK = new IconType(90642);
  public static final IconType EMPTY_RELATED_LINK = new IconType(90643);
  /** The square membership dialog and its two choices; no file gives their numbers. */
  public static final IconType MEMBERSHIP_DIALOG = new IconType(90644);
  public static final IconType MEMBERSHIP_OPTION_ONE = new IconType(90645);
  public static final IconType MEMBERSHIP_OPTION_TWO = new IconType(90646);

  private VisualElements() {}

  public static void tag(View view, ActionSpec element) {
    ViewUtils2.setVisualElement(view, element);
  }

  public static void attach(View view, ActionSpec element) {
    ViewUtils2.setVisualElement(view, element);
  }

  /** The view's element, or null when it has none. */
  public static ActionSpec find(View view) {
    return ViewUtils2.getVisualElement(view);
  }
}
