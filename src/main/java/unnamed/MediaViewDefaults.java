package unnamed;

/** The values that a new media view starts with. */
public final class MediaViewDefaults {
  /** A crop keeps the middle of the media. */
  public final float focusY = 0.5f;
  /** Animated media plays for ever. */
  public final int loops = -1;
}
