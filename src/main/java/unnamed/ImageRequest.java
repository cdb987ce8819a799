package unnamed;

import com.google.android.libraries.social.media.ui.MediaView;

/** A request for an image; while it loads, {@link #view} is the media view that shows its progress. */
public class ImageRequest extends Request {
  public MediaView view;
  /** The bitmaps that a decoder of this request may reuse. */
  public ReusableBitmapPool pool = ReusableBitmapPool.NONE;
  /** The last decode of the request: its start (thread time, ms), the image's type and the bytes read. */
  public long decodeStartTime;
  public String decodedMimeType;
  public int decodedBytes;

  public void recordDecode(long startTime, String mimeType, int bytes) {
    this.decodeStartTime = startTime;
    this.decodedMimeType = mimeType;
    this.decodedBytes = bytes;
  }
}
