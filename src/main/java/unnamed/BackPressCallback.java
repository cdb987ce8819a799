package unnamed;

/** Asked when the back key is pressed; true when it took the press. */
public interface BackPressCallback {
  boolean onBackPressed();
}
