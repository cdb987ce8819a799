package com.google.android.apps.photos.imageloader;

import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plusone.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * An ImageSource is a source of image data.  ImageViewType is the type of view being provided
 * to the user.  It could be an ImageView, or it could be something else.
 * 
 * An ImageSource can be bound to multiple types of consumers, so it can be used in a
 * polymorphic container such as ListView.
 */
public class ImageSource<ImageViewType> {
    /**
     * Whether newly loading images are added to the head or the tail of the loading queue.
     * This setting only applies to newly loading images made from this object.  See
     * {@link ImageSource#changeQueueingPolicy}.
     */
    public enum QueueingPolicy {
        ADD_TO_HEAD,
        ADD_TO_TAIL,
    }

    /**
     * A generic provider of images.
     */
    public interface ImageProvider {
        /**
         * Bind the |imageView| (of generic type |ImageView|) to the specified |photoRef|,
         * displaying it NOW if possible.
         */
        public void bindImage(Object imageView, ImageRef photoRef, Picasa.Size size);
        public void bindImage(Object imageView, ImageRef photoRef, Picasa.Size size,
                              ImageConsumer<Object> consumer);
        public void unbindImage(Object imageView);
        public void preloadImage(ImageRef photoRef, Picasa.Size size);
    }

    private final ImageManager mManager;
    /**
     * Weak keys let a view that is dropped without unbind be collected. The binding itself is
     * reclaimed through the manager's reference queue.
     */
    private final WeakHashMap<ImageViewType, Binding<ImageViewType>>  mBindings =
        new WeakHashMap<ImageViewType, Binding<ImageViewType>>();
    private QueueingPolicy mQueueingPolicy;

    private boolean mDestroyed = false;
    private boolean mCreated = false;

    /**
     * Constructor.
     * 
     * @param manager the ImageManager that manages the memory cache, etc.
     * @param queueingPolicy describes how images will be loaded.
     *
     * There is a background throttle in place for image loading, which means that all
     * images can't be loaded at once.  The queueing policy describes how images will
     * be added to the loading queue and how they will be loaded.  It defaults to
     * ADD_TO_HEAD, which allows quickly scrolling through a long list, but does not
     * allow for an orderly load of a grid of images.
     */
    public ImageSource(ImageManager manager, QueueingPolicy queueingPolicy) {
        if (manager == null || queueingPolicy == null) {
            throw new NullPointerException();
        }
        mManager = manager;
        mQueueingPolicy = queueingPolicy;
    }

    /**
     * Constructor using default loading policy.
     * 
     * @param manager the ImageManager that manages the memory cache, etc.
     */
    public ImageSource(ImageManager manager) {
        this(manager, QueueingPolicy.ADD_TO_HEAD);
    }

    /**
     * Changes the queueing policy for future bindings attached to this ImageSource.
     * Doesn't affect the current bindings.
     * 
     * @param newPolicy the new policy
     */
    public void changeQueueingPolicy(QueueingPolicy newPolicy) {
        if (newPolicy == null) {
            throw new NullPointerException();
        }
        mQueueingPolicy = newPolicy;
    }

    /**
     * The ImageSource needs to be initialized by a call to create(), and it must be
     * deallocated by a call to destroy().  Must be called from the main thread.
     * 
     * <p>Note that all ImageSources must be destroyed explicitly; finalize() complains
     * otherwise.
     */
    public void create() {
        ImageManager.checkMainThread();
        // A second create is allowed only after destroy, so one source can be created again after
        // being destroyed.
        if (mCreated && !mDestroyed) {
            throw new IllegalStateException();
        }
        mCreated = true;
        mDestroyed = false;
    }

    /**
     * Removes all bindings of this ImageSource.  Throws if the source was not created or was
     * already destroyed.
     */
    public void destroy() {
        ImageManager.checkMainThread();
        // Every binding is released before the state check, so the manager is cleaned up even when
        // the call then throws.
        for (Map.Entry<ImageViewType, Binding<ImageViewType>> entry : mBindings.entrySet()) {
            mManager.removeBinding(entry.getValue());
        }
        mBindings.clear();
        boolean isDestoyed = mDestroyed;
        mDestroyed = true;
        if (!mCreated || isDestoyed) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void finalize() {
        // Reaching this without destroy throws on the finalizer thread, which reports the leak but
        // has no caller to catch it.
        if (!mDestroyed) {
            throw new IllegalStateException("Application error:  ImageSource wasn't destroyed:  "
                + this);
        }
    }

    /**
     * This method is called as a consequence of the parent going ONSTART, probably by
     * forwarding the message.
     */
    public void start() {
        ImageManager.checkMainThread();
        clearErrors();
        mManager.logMemoryUsage();
    }

    /**
     * This method is called as a consequence of the parent going ONSTOP.
     */
    public void stop() {
        ImageManager.checkMainThread();
        mManager.logMemoryUsage();
    }

    /**
     * Clears cached load errors and retries loading the failed images.
     */
    public void clearErrors() {
        ImageManager.checkMainThread();
        mManager.clearErrors();
    }

    /**
     * Bind an ImageView to an ImageConsumer.  The ImageConsumer will then be fed
     * immediately to fire off whatever messages it should receive.
     *
     * <p>Only one ImageConsumer may be bound to a particular ImageView; binding a view
     * again replaces its previous binding.
     *
     * <p>If the ImageSource has not been created or was already destroyed, the consumer
     * receives an error.
     */
    public void bind(ImageViewType view, ImageRef photoRef, Picasa.Size size, ImageConsumer<ImageViewType>
                     consumer) {
        ImageManager.checkMainThread();

        // Binding before create or after destroy never touches the manager; the consumer gets an
        // error straight away.
        if (!mCreated || mDestroyed) {
            if (!mCreated) {
                Log.w("Attempt to bind an image with an ImageSource before calling create()");
            } else if (mDestroyed) {
                Log.w("Attempt to bind an image with an ImageSource after calling destroy()");
            }

            consumer.onImageError(view, photoRef, size);
        } else {
            ImageManager.ImageSpec spec = mManager.getCanonicalSpec(photoRef, size);
            final Binding<ImageViewType> binding = new Binding<ImageViewType>(
                    consumer, spec, view, mManager);
            // The new binding is added before the old one is removed. If both share one spec, its
            // binding list never becomes empty, so the spec is not cached or canceled in between.
            final Binding<ImageViewType> oldBinding = mBindings.put(view, binding);
            mManager.addBinding(binding, mQueueingPolicy);
            if (oldBinding != null) {
                mManager.removeBinding(oldBinding);
            }
        }
    }

    /**
     * Unbind an image from the ImageSource.  No notification will ever occur to the
     * ImageConsumer, so if there's state floating around or something, the caller should
     * deal with it now.
     */
    public void unbind(ImageViewType view) {
        ImageManager.checkMainThread();
        final Binding<ImageViewType> oldBinding = mBindings.get(view);
        if (oldBinding != null) {
            // Removal from the map comes first, so the view no longer resolves to a binding the
            // manager has marked defunct.
            mBindings.remove(view);
            mManager.removeBinding(oldBinding);
        }
    }

    /**
     * Performs a preload of this image so that it will be more immediately available
     * if needed.
     * 
     * @param photoRef the image to preload
     * @param size the desired size of |photoRef|
     */
    public void preload(ImageRef photoRef, Picasa.Size size) {
        ImageManager.checkMainThread();
        ImageManager.ImageSpec spec = mManager.getCanonicalSpec(photoRef, size);
        // Preloading uses the source's current policy, as bind does, so the last
        // changeQueueingPolicy call applies here too.
        mManager.preload(spec, mQueueingPolicy);
    }

    /**
     * Returns the error message associated with the current failed load, if there is one, or
     * null otherwise.  Not useful from an ImageConsumer.  Throws if the view is not bound.
     * 
     * @param imageView the ImageView for which to get the error message
     */
    public String getErrorMessage(ImageViewType imageView) {
        ImageManager.checkMainThread();
        Binding<ImageViewType> binding = mBindings.get(imageView);
        if (binding == null) {
            throw new IllegalStateException();
        }
        return binding.getErrorMessage();
    }
}
