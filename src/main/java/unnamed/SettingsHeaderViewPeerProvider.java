package unnamed;

/** The view component's entry to the peer of a settings header view. */
public interface SettingsHeaderViewPeerProvider {
    SettingsHeaderViewPeer settingsHeaderViewPeer();
}
