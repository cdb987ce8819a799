package unnamed;

/** The settings that an {@link DrawableImageSourceFactory} gives the sources it makes; the app uses one set. */
public final class ImageDefaults {
  public static final ImageDefaults DEFAULT = new ImageDefaults();

  private ImageDefaults() {}
}
