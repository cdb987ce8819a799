package unnamed;

/**
 * The component of one view (ViewPeerModule): the peers and injectors of the views that a screen's
 * fragment inflates, reached through the view's ViewComponentManager.
 */
public interface ViewPeerComponent {
}
