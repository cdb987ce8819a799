package com.google.android.apps.plusone.imageloader;

import com.google.android.apps.plusone.model.PhotoRef;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.util.Picasa;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds image views to photos that are loaded through an ImageManager.
 * Each view has at most one binding at a time; binding a view again
 * replaces its previous binding.
 */
public class ImageSource<ImageViewType> {
    /**
     * Weak keys let a discarded view drop out of the map without unbind(), but its binding then
     * stays with the ImageManager until destroy() or a rebind.
     */
    private final WeakHashMap<ImageViewType, Binding<ImageViewType>> mBindings =
            new WeakHashMap<ImageViewType, Binding<ImageViewType>>();

    private final ImageManager mManager;
    private boolean mDestroyed = false;
    private boolean mCreated = false;
    private QueueingPolicy mQueueingPolicy;

    public enum QueueingPolicy {
        ADD_TO_HEAD,
        ADD_TO_TAIL,
    }

    public ImageSource(ImageManager manager, QueueingPolicy queueingPolicy) {
        if (manager == null || queueingPolicy == null) {
            throw new NullPointerException();
        }
        this.mManager = manager;
        this.mQueueingPolicy = queueingPolicy;
    }

    public ImageSource(ImageManager manager) {
        this(manager, QueueingPolicy.ADD_TO_HEAD);
    }

    public void changeQueueingPolicy(QueueingPolicy queueingPolicy) {
        if (queueingPolicy == null) {
            throw new NullPointerException();
        }
        this.mQueueingPolicy = queueingPolicy;
    }

    public void create() {
        ImageManager.checkMainThread();
        // A second create() is allowed only after destroy(), so one source can be reused across
        // create/destroy cycles.
        if (mCreated && !mDestroyed) {
            throw new IllegalStateException();
        }
        mCreated = true;
        mDestroyed = false;
    }

    /**
     * Removes all of this source's bindings from the ImageManager.
     * Must be called once after create(); an ImageSource that is
     * never destroyed is reported when it is finalized.
     */
    public void destroy() {
        ImageManager.checkMainThread();
        // Bindings are released before the state check below, so even a misuse that throws still
        // leaves the ImageManager without this source's bindings.
        for (Map.Entry<ImageViewType, Binding<ImageViewType>> e : mBindings.entrySet()) {
            mManager.removeBinding(e.getValue());
        }
        mBindings.clear();
        boolean wasDestroyed = mDestroyed;
        // Set before the check so that finalize() does not throw a second time for a source
        // already reported here.
        mDestroyed = true;
        if (!mCreated || wasDestroyed) {
            throw new IllegalStateException();
        }
    }

    /**
     * Fails if the application never called destroy().
     */
    @Override
    public void finalize() {
        // Throwing from finalize only reaches the finalizer thread; a source that was never
        // created is also reported.
        if (!mDestroyed) {
            throw new IllegalStateException("Application error:  ImageSource wasn't destroyed:  " + this);
        }
    }

    /**
     * Clears previous load errors and logs the ImageManager's memory usage.
     */
    public void start() {
        ImageManager.checkMainThread();
        clearErrors();
        mManager.logMemoryUsage();
    }

    public void stop() {
        ImageManager.checkMainThread();
        mManager.logMemoryUsage();
    }

    /**
     * Clears the load errors remembered by the ImageManager, so that
     * images that failed to load before are tried again.
     */
    public void clearErrors() {
        ImageManager.checkMainThread();
        mManager.clearErrors();
    }

    /**
     * Specifies the view that's about to be displayed.  If the
     * specified view was previously bound to another image, then this
     * method will cause the old image to no longer affect the
     * view.
     *
     * @param view the view that's about to be loaded.
     * @param photoRef the photo in question
     * @param size the desired size of bitmap to load
     * @param consumer the consumer of the bit map
     */
    public void bind(final ImageViewType view, final PhotoRef photoRef, final Picasa.Size size,
            final ImageConsumer<ImageViewType> consumer) {
        ImageManager.checkMainThread();
        // Outside create()/destroy() the bind fails softly: the consumer gets an error callback
        // instead of an exception.
        if (!mCreated || mDestroyed) {
            if (!mCreated) {
                Log.w("Attempt to bind an image with an ImageSource before calling create()");
            } else if (mDestroyed) {
                Log.w("Attempt to bind an image with an ImageSource after calling destroy()");
            }
            consumer.onImageError(view, photoRef, size);
        } else {
            final ImageManager.ImageSpec spec = mManager.getCanonicalSpec(photoRef, size);
            Binding<ImageViewType> binding = new Binding<ImageViewType>(consumer, spec, view, mManager);
            Binding<ImageViewType> previousBinding = mBindings.put(view, binding);
            // The new binding is added before the old one is removed, so a view rebound to the
            // same spec never leaves the manager with no binding for it.
            mManager.addBinding(binding, mQueueingPolicy);
            if (previousBinding != null) {
                mManager.removeBinding(previousBinding);
            }
        }
    }

    /**
     * Removes the view's binding from the ImageManager.
     * @param view is the view that was passed to a previous bind() call.
     */
    public void unbind(ImageViewType view) {
        ImageManager.checkMainThread();
        Binding<ImageViewType> binding = mBindings.get(view);
        if (binding != null) {
            mBindings.remove(view);
            mManager.removeBinding(binding);
        }
    }

    /**
     * Asks the ImageManager to load the specified image ahead of a
     * later bind() call.
     */
    public void preload(final PhotoRef photoRef, final Picasa.Size size) {
        ImageManager.checkMainThread();
        final ImageManager.ImageSpec spec = mManager.getCanonicalSpec(photoRef, size);
        mManager.preload(spec, mQueueingPolicy);
    }

    /**
     * Returns the error message of the view's binding.  This function
     * only works after a bind() call on the specified view.
     */
    public String getErrorMessage(final ImageViewType view) {
        ImageManager.checkMainThread();
        final Binding<ImageViewType> binding = mBindings.get(view);
        // Unlike unbind(), asking about a view that was never bound is treated as a caller error.
        if (binding == null) {
            throw new IllegalStateException();
        }
        return binding.getErrorMessage();
    }
}
