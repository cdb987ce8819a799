/*
 * Base activity that owns one ImageSource for its whole life and lets subclasses load photos into
 * views through it. The source is built in onCreate from the shared image manager and the queueing
 * policy. Each lifecycle callback then sends a CREATE, START, STOP or DESTROY signal for it to
 * ImageLoaderUtil. Bind, unbind and preload pass straight to the source. The three-argument bind
 * names this activity as the consumer, and its callbacks put the loaded bitmap into the ImageView
 * endpoint or clear it.
 */
package com.google.android.apps.photos.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.apps.circles.analytics.InstrumentedActivity;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.imageloader.ImageSource.QueueingPolicy;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.photos.util.ImageLoaderUtil.LifeCycleSignal;
import com.google.android.apps.photos.util.Picasa.Size;

public abstract class ManagedPhotosActivity extends InstrumentedActivity
        implements ImageSource.ImageProvider, ImageConsumer<Object> {
    /**
     * Set only in create(), so calling bind, unbind or preload before onCreate reaches a null
     * field.
     */
    private ImageSource<Object> mImageSource;

    /* Implementation of ImageProvider */

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size, ImageConsumer<Object> consumer) {
        mImageSource.bind(endpoint, photoRef, size, consumer);
    }

    @Override
    public void bindImage(Object endpoint, ImageRef photoRef, Size size) {
        // Endpoints bound this way must be ImageViews, because the consumer callbacks below cast
        // them; any other endpoint type needs the four-argument form with its own consumer.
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
        // Clearing the view means it shows no earlier picture while this one loads.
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
        // On failure the view is left empty.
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
        // STOP is sent before the superclass stops, the reverse of start(), which runs after
        // super.onStart.
        stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        destroyImageSource();
        super.onDestroy();
    }

    /**
     * Read once, in create(), while a subclass is still inside super.onCreate. An override must
     * not rely on fields the subclass sets later in its own onCreate, and a different result later
     * does not change the existing source.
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
