package unnamed;

import android.content.Context;

/**
 * Makes the media that a view shows from a thumbnail: its image (the size's url, as the other
 * thumbnail binders read it) and its width and height, for sizing the view.
 */
public final class TargetBuilder {
  private final Context context;
  /** The image of the last thumbnail set; null before. */
  public BannerPhoto target;
  public int ratioWidth;
  public int ratioHeight;

  public TargetBuilder(Context context) {
    this.context = context;
  }

  public void setThumbnail(ThumbnailSpec thumbnail) {
    Preferences2 size = thumbnail.size == null ? Preferences2.DEFAULT_INSTANCE : thumbnail.size;
    target = BannerPhoto.create(context, size.title, 1);
    ratioWidth = size.width;
    ratioHeight = size.height;
  }
}
