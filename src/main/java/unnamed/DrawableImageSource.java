package unnamed;

import android.text.TextUtils;
import com.google.android.apps.plus.phone.FIFEUtil;

/**
 * An image at an address, asked for at the size of its request: a served image's address gets
 * the request's options; any other address is loaded as it is.
 */
public final class DrawableImageSource implements ImageSource2, ImageSizeSource {
  public final String url;
  public final ImageRequestBuilder options;

  public DrawableImageSource(String url, ImageRequestBuilder options) {
    this.url = url;
    this.options = options;
  }

  @Override
  public String getUrl() {
    if (options == null || !FIFEUtil.isFifeHostedUrl(url)) {
      return url;
    }
    String sized = options.toUrlOptions();
    return TextUtils.isEmpty(sized) ? url : FIFEUtil.setImageUrlOptions(sized, url).toString();
  }

  /** Asked at the size of its request (FixedSizeSource's style 2). */
  public int getSizeStyle() {
    return 2;
  }

  /** Asks for the image at the given width and height, as a view resolves them. */
  public void setRange(int width, int height) {
    if (options != null) {
      options.setWidth(width).setHeight(height);
    }
  }

  @Override
  public ImageRequestBuilder getRequestBuilder() {
    return options;
  }

  @Override
  public String toString() {
    return getUrl();
  }
}
