package com.google.android.apps.plusone.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.apps.plusone.model.PhotoRef;
import com.google.android.apps.plusone.util.Picasa;

/**
 * Interface for updating form elements based on the state of an image.
 */
public interface ImageConsumer<ImageViewType> {

    /** Default consumer: shows the loaded bitmap and clears the ImageView otherwise. */
    public static final ImageConsumer<ImageView> DEFAULT = new ImageConsumer<ImageView>() {
        @Override
        public void onImageLoading(ImageView view, PhotoRef photoRef, Picasa.Size size) {
            view.setImageBitmap(null);
        }

        @Override
        public void onImageLoaded(ImageView view, Bitmap bitmap, PhotoRef photoRef, Picasa.Size size) {
            view.setImageBitmap(bitmap);
        }

        @Override
        public void onImageError(ImageView view, PhotoRef photoRef, Picasa.Size size) {
            view.setImageBitmap(null);
        }
    };

    /**
     * Called on the main thread when loading of the image has started.
     * Also called when there is no image loaded and an error state is being
     * cleared and a new loading operation is started.
     */
    void onImageLoading(ImageViewType view, PhotoRef photoRef, Picasa.Size size);

    /** Called on the main thread when the image has been loaded. */
    void onImageLoaded(ImageViewType view, Bitmap bitmap, PhotoRef photoRef, Picasa.Size size);

    /**
     * Called on the main thread when an error occurred while loading the image.
     * When this is called, no image is loaded.
     */
    void onImageError(ImageViewType view, PhotoRef photoRef, Picasa.Size size);
}
