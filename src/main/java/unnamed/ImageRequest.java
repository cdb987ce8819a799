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
  /** The download of the request (DownloadTask): how it is downloaded, its mode (2: the whole image), its HTTP status, the bytes declared and received, and its times (ms). */
  public ImageLoadOptions transform = new ImageLoadOptions();
  public int mode;
  public int statusCode;
  public long expectedBytes;
  public long responseBytes;
  public long responseLatencyMillis;
  public long totalTimeMillis;

  public ImageRequest() {
  }

  /** A request shown in the view while it loads, whose decoders may reuse the pool's bitmaps (none when null). */
  public ImageRequest(MediaView view, ReusableBitmapPool pool) {
    this.view = view;
    this.pool = pool != null ? pool : ReusableBitmapPool.NONE;
  }

  public void recordDecode(long startTime, String mimeType, int bytes) {
    this.decodeStartTime = startTime;
    this.decodedMimeType = mimeType;
    this.decodedBytes = bytes;
  }

  /** The download ended with an HTTP status other than 200: the request fails. */
  public void onHttpError(int status) {
    this.statusCode = status;
    deliver(FAILED, null);
  }
}
