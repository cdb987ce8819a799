package unnamed;

/** The section of the app's navigation that a hosted screen belongs to. */
public enum NavigationSection {
  HOME,
  PEOPLE,
  ALBUM,
  CAMERA_ROLL,
  SHAREBOX,
  SQUARE_SEARCH
}
