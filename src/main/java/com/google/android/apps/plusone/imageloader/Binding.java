package com.google.android.apps.plusone.imageloader;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * A Binding represents a particular binding between an image and an image view.
 */
final class Binding<ImageViewType> extends WeakReference<ImageViewType> {
    private final WeakReference<ImageConsumer<ImageViewType>> mConsumer;
    private ImageManager.ImageSpec mImageSpec;

    Binding(ImageConsumer<ImageViewType> consumer, ImageManager.ImageSpec imageSpec, ImageViewType view,
            ImageManager imageManager) {
        super(view, imageManager.mBindingReferenceQueue);
        if (consumer == null) {
            throw new NullPointerException();
        }
        if (view == null) {
            throw new NullPointerException();
        }
        if (imageSpec == null) {
            throw new NullPointerException();
        }

        mConsumer = new WeakReference<ImageConsumer<ImageViewType>>(consumer);
        mImageSpec = imageSpec;
    }

    ImageManager.ImageSpec getImageSpec() {
        return mImageSpec;
    }

    void setDefunct() {
        mImageSpec = null;
    }

    boolean isDefunct() {
        return mImageSpec == null;
    }

    String getErrorMessage() {
        return mImageSpec == null ? null : mImageSpec.getErrorMessage();
    }


    void notifyImageLoading() {
      ImageConsumer<ImageViewType> consumer = mConsumer.get();
      ImageViewType view = get();
      // We can drop the notification silently if either the view or the consumer
      // has gone away.
      if (consumer != null && view != null) {
        consumer.onImageLoading(
            view, mImageSpec.mPhotoRef, mImageSpec.mSize);
      }
    }

    void notifyImageError() {
        ImageConsumer<ImageViewType> consumer = mConsumer.get();
        ImageViewType view = get();
        // We can drop the notification silently if either the view or the consumer
        // has gone away.
        if (consumer != null && view != null) {
          consumer.onImageError(
              view, mImageSpec.mPhotoRef, mImageSpec.mSize);
        }
    }

    void notifyImageLoaded(Bitmap bitmap) {
        ImageConsumer<ImageViewType> consumer = mConsumer.get();
        ImageViewType view = get();
        // We can drop the notification silently if either the view or the consumer
        // has gone away.
        if (consumer != null && view != null) {
          consumer.onImageLoaded(
              view, bitmap, mImageSpec.mPhotoRef, mImageSpec.mSize);
        }
    }


}
