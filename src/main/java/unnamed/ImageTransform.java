package unnamed;

import android.graphics.Bitmap;

/** Changes a loaded image before it is shown or kept, such as a crop or a filter. */
public interface ImageTransform {
  Bitmap transform(Bitmap bitmap);
}
