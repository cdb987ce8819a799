/*
 * List-based activity with the same image handling as the plain managed activity. It keeps one
 * ImageSource, created in onCreate with the policy from getQueueingPolicy, and passes each
 * lifecycle step to ImageLoaderUtil as a signal. Bind, unbind and preload delegate to that source.
 * When this activity is the consumer, it sets or clears the bitmap on the ImageView endpoint.
 */
package com.google.android.apps.photos.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.apps.circles.analytics.InstrumentedListActivity;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.imageloader.ImageSource.QueueingPolicy;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.photos.util.ImageLoaderUtil.LifeCycleSignal;
import com.google.android.apps.photos.util.Picasa.Size;

public abstract class ManagedPhotosListActivity extends InstrumentedListActivity
        implements ImageSource.ImageProvider, ImageConsumer<Object> {
    /**
     * Null until onCreate runs create(); image calls made earlier fail on it.
     */
    private ImageSource<Object> mImageSource;

    /* Implementation of ImageProvider */

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size, ImageConsumer<Object> consumer) {
        mImageSource.bind(endpoint, photoRef, size, consumer);
    }

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size) {
        // Using this as consumer requires each endpoint to be an ImageView, since the callbacks
        // below cast to it.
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
        // A null bitmap empties the view until the load finishes or fails.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        start();
    }

    @Override
    protected void onStop() {
        // The source is told to stop before the list activity's own stop logic runs.
        stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        destroyImageSource();
        super.onDestroy();
    }

    /**
     * Queried during super.onCreate, before a subclass's onCreate body continues, so an override
     * sees only state that exists at that point.
     */
    protected QueueingPolicy getQueueingPolicy() {
        return QueueingPolicy.ADD_TO_HEAD;
    }

    private final void create() {
        ImageLoaderUtil.init(getApplicationContext());
        mImageSource = new ImageSource<Object>(ImageLoaderUtil.getImageManager(),
                getQueueingPolicy());
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.CREATE);
    }

    private final void destroyImageSource() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.DESTROY);
    }

    private final void start() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.START);
    }

    private final void stop() {
        ImageLoaderUtil.lifeCycle(mImageSource, LifeCycleSignal.STOP);
    }
}
