package unnamed;

/**
 * What a photo's +1 bar (PhotoTileOneUpSocialBarView) shows: the +1 (its id), how many people +1'd
 * it, and whether the viewer is one of them.
 */
public final class SocialData {
  public final String id;
  public final int count;
  public final boolean active;

  public SocialData(String id, int count, boolean active) {
    this.id = id;
    this.count = count;
    this.active = active;
  }
}
