/*
 * Turns a URL and size into an image session, reusing a cached session from the shared BitmapPool
 * when one matches. Otherwise it creates a session with a transformer picked by mode.
 * BitmapRequest keys are recycled through a free list linked by their next field, and both
 * transformers are built once and shared by every session.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public final class BitmapLoaderImpl implements BitmapLoader
{
    private final Request emptyTarget;
    public final Context context;
    public final BitmapPool requestManager;
    /**
     * Starts at -1 and becomes 2 when the registry holds a LayoutUtils; every request's set call
     * receives it.
     */
    private int bitmapMode;
    /**
     * Head of the free list of spare requests, null when the list is empty.
     */
    private BitmapRequest recycledRequest;
    private final BitmapTransformer resizeTransformer;
    private final BitmapTransformer cropTransformer;

    public BitmapLoaderImpl(final Context context) {
        this.bitmapMode = -1;
        this.recycledRequest = null;
        this.resizeTransformer = new BitmapTransformer(this, 1);
        this.cropTransformer = new BitmapTransformer(this, 0);
        this.emptyTarget = new PlaceholderTarget();
        this.context = context;
        final ComponentRegistry registry = ComponentRegistry.getRegistry(context);
        this.requestManager = registry.get(BitmapPool.class);
        if (registry.getOptional(LayoutUtils.class) != null) {
            this.bitmapMode = 2;
        }
    }

    @Override
    public final Request load(final Context context, final String s, final int size, final int options, final RequestListener requestListener) {
        // A null or empty URL never reaches the pool: the listener hears the shared placeholder,
        // which is also returned.
        if (TextUtils.isEmpty(s)) {
            requestListener.onRequestEvent(this.emptyTarget);
            return this.emptyTarget;
        }
        // URLs starting with android.resource are parsed as a Uri; anything else is passed on as a
        // path.
        final BannerPhoto photo = s.startsWith("android.resource") ? BannerPhoto.create(context, Uri.parse(s), 1) : BannerPhoto.fromPath(context, s, 1);
        final int bitmapMode = this.bitmapMode;
        BitmapRequest request = this.recycledRequest;
        // Pops the head and clears its link so the reused request holds no reference into the
        // list.
        if (request != null) {
            this.recycledRequest = request.next;
            request.next = null;
        }
        else {
            request = new BitmapRequest();
        }
        // The size is converted with the loader's own context, while the photo above uses the
        // caller's.
        request.set(photo, DimensionUtils.toPixels(this.context, size), bitmapMode, options);
        final SessionState cached = (SessionState)this.requestManager.findCached(request);
        if (cached == null) {
            final SessionState created = new SessionState(this.requestManager.engine, request);
            // Mode 1 gets the type 1 transformer, mode 2 the type 0 one, and any other mode none.
            switch (request.mode) {
                case 1: {
                    created.transformer = this.resizeTransformer;
                    break;
                }
                case 2: {
                    created.transformer = this.cropTransformer;
                    break;
                }
                default: {
                    created.transformer = null;
                    break;
                }
            }
            this.requestManager.submit(created, requestListener);
            return created;
        }
        // Already loading or cached: return the request object to the recycle list
        request.next = this.recycledRequest;
        this.recycledRequest = request;
        this.requestManager.submit(cached, requestListener);
        return cached;
    }
}
