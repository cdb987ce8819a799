package unnamed;

/**
 * The peer of a settings header view: what the view's component hands it when the view first asks
 * (ViewPeerModule.settingsHeaderViewPeer), kept for the view's binding code.
 */
public final class SettingsHeaderViewPeer {
    public final WrappedContext viewContext;
    public final SettingsHeaderView view;

    public SettingsHeaderViewPeer(WrappedContext viewContext, SettingsHeaderView view) {
        this.viewContext = viewContext;
        this.view = view;
    }
}
