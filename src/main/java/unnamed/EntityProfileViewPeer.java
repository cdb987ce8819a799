/*
 * Plain holder tying an entity profile view to its TypedArray and eight further objects, with no
 * behaviour of its own; it is created by the component and read by the view's binding code.
 */
package unnamed;

import android.content.res.TypedArray;

/**
 * The peer of an entity profile view: what the view's component hands it when the view first asks
 * (ViewPeerModule.entityProfileViewPeer), kept for the view's binding code.
 */
public final class EntityProfileViewPeer {
    public final EntityProfileView view;
    public final TypedArray array;
    public final MediaViewBinder databaseHelper;
    public final DrawableImageSourceFactory entryPoint;
    public final Peer impressionLogger;
    public final InviteResult inviteResult;
    public final ImageLoader2 imageLoader;
    public final TracingContext tracingContext;
    public final SupplierHolder syncCallback;
    public final StringResolver stringResolver;

    /**
     * Stores each argument as given with no null checks, so a field is null exactly when the
     * component passes null; none can change afterwards since all are final.
     */
    public EntityProfileViewPeer(EntityProfileView view, TypedArray array, MediaViewBinder databaseHelper, DrawableImageSourceFactory entryPoint, Peer impressionLogger, InviteResult inviteResult, ImageLoader2 imageLoader, TracingContext tracingContext, SupplierHolder syncCallback, StringResolver stringResolver) {
        this.view = view;
        this.array = array;
        this.databaseHelper = databaseHelper;
        this.entryPoint = entryPoint;
        this.impressionLogger = impressionLogger;
        this.inviteResult = inviteResult;
        this.imageLoader = imageLoader;
        this.tracingContext = tracingContext;
        this.syncCallback = syncCallback;
        this.stringResolver = stringResolver;
    }
}
