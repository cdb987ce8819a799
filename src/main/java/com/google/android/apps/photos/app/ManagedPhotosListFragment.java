/*
 * Support-library ListFragment that holds one ImageSource and fills ImageView endpoints with the
 * photos it loads. The source is built in onCreate using the hosting activity's application
 * context, and onStart, onStop and onDestroy send matching lifecycle signals for it to
 * ImageLoaderUtil. Fragments have no onRestart, so START is sent only from onStart. Bind, unbind
 * and preload delegate to the source, and the consumer callbacks set or clear the bitmap on the
 * view.
 */
package com.google.android.apps.photos.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ImageView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.imageloader.ImageSource.QueueingPolicy;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.photos.util.ImageLoaderUtil.LifeCycleSignal;
import com.google.android.apps.photos.util.Picasa.Size;

public abstract class ManagedPhotosListFragment extends ListFragment
        implements ImageSource.ImageProvider, ImageConsumer<Object> {
    /**
     * Assigned in create() from onCreate; image calls before that find it null.
     */
    private ImageSource<Object> mImageSource;

    /* Implementation for ImageProvider */

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size,
            ImageConsumer<Object> consumer) {
        mImageSource.bind(endpoint, photoRef, size, consumer);
    }

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size) {
        // With this fragment as consumer, endpoints must be ImageViews because the callbacks cast
        // them.
        bindImage(endpoint, photoRef, size, this);
    }

    @Override
    public void unbindImage(Object endpoint) {
        mImageSource.unbind(endpoint);
    }

    @Override
    public void preloadImage(ImageRef photoRef, Size maxSize) {
        mImageSource.preload(photoRef, maxSize);
    }

    /* Implementation of ImageConsumer; endpoints are ImageViews */

    @Override
    public void onImageLoading(Object endpoint, ImageRef photoRef, Size size) {
        ImageView view = (ImageView) endpoint;
        // The view goes blank while the new image loads.
        view.setImageBitmap(null);
    }

    @Override
    public void onImageLoaded(Object endpoint, Bitmap result, ImageRef photoRef, Size size) {
        ImageView view = (ImageView) endpoint;
        view.setImageBitmap(result);
    }

    @Override
    public void onImageError(Object endpoint, ImageRef photoRef, Size size) {
        ImageView view = (ImageView) endpoint;
        view.setImageBitmap(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create();
    }

    @Override
    public void onStart() {
        super.onStart();
        start();
    }

    @Override
    public void onStop() {
        // Stop and destroy signals go out before the superclass handles those steps.
        stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }

    /**
     * Called during onCreate, before a subclass's onCreate continues, and read only once.
     */
    protected QueueingPolicy getQueueingPolicy() {
        return QueueingPolicy.ADD_TO_HEAD;
    }

    private final void create() {
        // The fragment is attached by onCreate, so getActivity() gives the host here.
        ImageLoaderUtil.init(getActivity().getApplicationContext());
        mImageSource = new ImageSource<Object>(ImageLoaderUtil.getImageManager(),
                getQueueingPolicy());
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.CREATE);
    }

    private final void destroy() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.DESTROY);
    }

    private final void start() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.START);
    }

    private final void stop() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.STOP);
    }
}
