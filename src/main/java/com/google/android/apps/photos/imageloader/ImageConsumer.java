package com.google.android.apps.photos.imageloader;

import android.graphics.Bitmap;

import com.google.android.apps.photos.util.Picasa;

/**
 * An ImageConsumer is an object that receives images.
 * 
 * ImageViewType is the type of view object that will be messaged to the user.  ImageViewType
 * doesn't have to be an ImageView, and must never be null.
 */
public interface ImageConsumer<ImageViewType> {
    
    /**
     * The image is still being loaded.
     * 
     * @param imageView the ImageView to which an image is bound
     * @param photoRef the photo for which the image is being loaded
     * @param size the requested image size
     */
    void onImageLoading(ImageViewType imageView, ImageRef photoRef, Picasa.Size size);
    
    /**
     * The image has been loaded and the ImageView should be updated.
     * 
     * @param imageView the ImageView to which an image is bound
     * @param bitmap the image that was loaded
     * @param photoRef the photo for which the image was loaded
     * @param size the requested image size
     */
    void onImageLoaded(ImageViewType imageView, Bitmap bitmap, ImageRef photoRef, Picasa.Size size);

    /**
     * An image load was not successful.  The image view should descript the error in some
     * way (using an error message that may be retrieved later through
     * {@link ImageSource#getErrorMessage}).
     * 
     * @param imageView the ImageView to which an image is bound
     * @param photoRef the photo for which the image could not be loaded
     * @param size the requested image size
     */
    void onImageError(ImageViewType imageView, ImageRef photoRef, Picasa.Size size);
}
