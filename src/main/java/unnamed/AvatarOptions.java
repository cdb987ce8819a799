package unnamed;

/**
 * The settings that a screen gives its avatar views: the colours of the placeholder that stands
 * in for an avatar without an image.
 */
public final class AvatarOptions {
  public int placeholderColor = 0xFF9E9E9E;
  public int placeholderTextColor = 0xFFFFFFFF;
}
