package unnamed;

import com.google.android.apps.plus.entity.EntityCardView;

import android.content.res.TypedArray;

/**
 * The peer of an entity card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.entityCardViewPeer), kept for the view's binding code.
 */
public final class EntityCardViewPeer {
    public final EntityCardView view;
    public final TypedArray array;
    public final AvatarOptions linkClickHandler;
    public final ImageLoader2 imageLoader;
    public final DrawableImageSourceFactory entryPoint;
    public final TracingContext tracingContext;
    public final Peer impressionLogger;
    public final InviteResult inviteResult;

    public EntityCardViewPeer(EntityCardView view, TypedArray array, AvatarOptions linkClickHandler, ImageLoader2 imageLoader, DrawableImageSourceFactory entryPoint, TracingContext tracingContext, Peer impressionLogger, InviteResult inviteResult) {
        this.view = view;
        this.array = array;
        this.linkClickHandler = linkClickHandler;
        this.imageLoader = imageLoader;
        this.entryPoint = entryPoint;
        this.tracingContext = tracingContext;
        this.impressionLogger = impressionLogger;
        this.inviteResult = inviteResult;
    }
}
