/*
 * Declares three methods, named for an image loaded, a video loaded and a failed load, each taking
 * an ImageSource2 plus option protos.
 */
package unnamed;

public interface MediaLoadCallbacks {
    void onImageLoaded(ImageSource2 imageSource, ViewOptionsProto viewOptions, EmptyProto empty);

    void onVideoLoaded(ImageSource2 imageSource, ImageTransformProto transform, ResizeRequestProto resize);

    void onLoadFailed(ImageSource2 imageSource, CropOptionsProto crop, FilterOptionsProto filter, ImageTransform transform);
}
