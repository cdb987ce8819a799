/*
 * Runs one of three deferred actions chosen by taskType. Type 0 hands a frame sequence, a drawable
 * and a flag to MediaView.showFrames. Type 1 only reads ViewUtils.MODE. Any other value starts a
 * file load through the ZoomImageController's viewport, stores the new handle as pendingTask,
 * unsubscribes the previous one and clears pendingRunnable. Both constructors fill the same
 * untyped fields, so the type passed must match the constructor used, or the casts in run fail.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequence;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class DeferredTask implements Runnable {
  /**
   * Selects the branch in run; the casts there assume it matches the constructor that was used.
   */
  private final int taskType;
  final Object target;
  final Object payload;
  final Object extra;
  final boolean flag;

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        MediaView mediaView = (MediaView) this.target;
        Drawable drawable = (Drawable) this.extra;
        FrameSequence sequence = (FrameSequence) this.payload;
        mediaView.showFrames(sequence, drawable, this.flag);
        return;
      case 1:
        // Only reads the field; nothing else happens for this task type.
        int mode = ViewUtils.MODE;
        return;
      default:
        ZoomImageController zoomImageController = (ZoomImageController) this.target;
        // Captures the previous pending load before it is overwritten, so it is unsubscribed only
        // after the new load has started.
        ObjectPair pair = zoomImageController.pendingTask;
        CropOptionsProto options = (CropOptionsProto) this.payload;
        // The base options come from options.options only when bit 1 of mode is set and that field
        // is non-null. Otherwise the default instance is used, for example when mode is 0.
        LoadOptions baseOptions = (options.mode & 1) != 0 ? options.options == null ? LoadOptions.DEFAULT_INSTANCE : options.options : LoadOptions.DEFAULT_INSTANCE;
        ZoomImageController zoomImageController2 = (ZoomImageController) this.target;
        ZoomFileLoadCallback callback = new ZoomFileLoadCallback(zoomImageController);
        Object key = this.extra;
        // Rebuilds the key with fresh load options before it is handed to the viewport: a remote
        // image asks for the whole image (no size) when the full image is wanted, and a local one
        // is decoded at its own size (0 x 0).
        if (key instanceof DrawableImageSource) {
          String id = ((ImageSource2) key).getUrl();
          // When flag is true (the full image is wanted), an empty builder replaces the key's own
          // options.
          ImageRequestBuilder loadOptions = this.flag ? new ImageRequestBuilder() : ((DrawableImageSource) key).options;
          key = new DrawableImageSource(id, loadOptions);
        } else if (key instanceof ImageOptionsSource) {
          String id = ((ImageSource2) key).getUrl();
          MessageBuilder optionsBuilder = ImageOptions.DEFAULT_INSTANCE.newBuilder();
          MessageBuilder sizeBuilder = ImageDimensions.DEFAULT_INSTANCE.newBuilder();
          // Copies the builder's instance first when it is immutable, because the fields below are
          // written to it directly.
          if (!sizeBuilder.instance.isMutable()) {
            sizeBuilder.copyOnWrite();
          }
          ImageDimensions size = (ImageDimensions) sizeBuilder.instance;
          // Width and height are both set to 0.
          size.width = 0;
          size.height = 0;
          if (!optionsBuilder.instance.isMutable()) {
            optionsBuilder.copyOnWrite();
          }
          ImageOptions cacheOptions = (ImageOptions) optionsBuilder.instance;
          ImageDimensions builtSize = (ImageDimensions) sizeBuilder.build();
          // Fails with a NullPointerException if build returned null, before the value is stored.
          builtSize.getClass();
          cacheOptions.dimensions = builtSize;
          // Sets bit 1 to mark the dimensions field as present.
          cacheOptions.presentFields |= 1;
          ImageOptions builtOptions = (ImageOptions) optionsBuilder.build();
          key = new ImageOptionsSource(id, builtOptions);
        }
        // The same callback serves as both of loadAsFile's callback arguments.
        zoomImageController2.pendingTask = zoomImageController2.viewport.loadAsFile((ImageSource2) key, baseOptions, callback, callback);
        if (pair != null) {
          pair.unsubscribe();
        }
        ((ZoomImageController) this.target).pendingRunnable = null;
        return;
    }
  }

  public DeferredTask(MediaView mediaView, FrameSequence sequence, Drawable drawable, boolean shouldAnimate, int type) {
    this.taskType = type;
    this.target = mediaView;
    this.payload = sequence;
    this.extra = drawable;
    this.flag = shouldAnimate;
  }

  public DeferredTask(ZoomImageController zoomImageController, CropOptionsProto cropOptions, ImageSource2 imageKey, boolean shouldLoadFullImage, int type) {
    this.taskType = type;
    this.target = zoomImageController;
    this.payload = cropOptions;
    this.extra = imageKey;
    this.flag = shouldLoadFullImage;
  }
}
