package unnamed;

/** A settings item's owner whose click (ActionHandler3 case 9) runs the listener, if one is set. */
public final class SettingsListenerHolder {
    public Listener listener;
}
