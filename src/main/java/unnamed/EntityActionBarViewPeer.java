package unnamed;

/**
 * The peer of an entity action bar view: what the view's component hands it when the view first asks
 * (ViewPeerModule.entityActionBarViewPeer), kept for the view's binding code.
 */
public final class EntityActionBarViewPeer {
    public final EntityActionBarView view;
    public final WrappedContext viewContext;
    public final TracingContext tracingContext;

    public EntityActionBarViewPeer(EntityActionBarView view, WrappedContext viewContext, TracingContext tracingContext) {
        this.view = view;
        this.viewContext = viewContext;
        this.tracingContext = tracingContext;
    }
}
