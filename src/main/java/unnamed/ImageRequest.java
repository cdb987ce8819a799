package unnamed;

import com.google.android.libraries.social.media.ui.MediaView;

/** A request for an image; while it loads, {@link #view} is the media view that shows its progress. */
public class ImageRequest extends Request {
  public MediaView view;
}
