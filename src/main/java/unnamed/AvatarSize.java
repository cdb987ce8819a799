package unnamed;

/** The sizes that avatars are shown at, each with its diameter in density-independent pixels. */
public enum AvatarSize {
  TINY(24),
  SMALL(32),
  SMALL_MATERIAL(40),
  MEDIUM(48);

  public final int dp;

  AvatarSize(int dp) {
    this.dp = dp;
  }
}
