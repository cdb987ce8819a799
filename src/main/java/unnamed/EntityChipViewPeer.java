package unnamed;

/**
 * The peer of an entity chip view: what the view's component hands it when the view first asks
 * (ViewPeerModule.entityChipViewPeer), kept for the view's binding code.
 */
public final class EntityChipViewPeer {
    public final EntityChipView view;
    public final WrappedContext viewContext;

    public EntityChipViewPeer(EntityChipView view, WrappedContext viewContext) {
        this.view = view;
        this.viewContext = viewContext;
    }
}
