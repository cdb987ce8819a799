package unnamed;

/** Told of the taps on a photo's +1 bar (PhotoTileOneUpSocialBarView). */
public interface SocialBarListener {
  /** The +1 button, with whether the viewer had +1'd the photo. */
  void onToggleClick(boolean active);

  void onPlusOneClick();

  void onCommentsClick(boolean showKeyboard);

  /** The line that counts the +1s: the +1's id and the count. */
  void onCountClick(String id, int count);
}
