package unnamed;

/**
 * Whether the stream's photo cards show the link to the stream settings under their photos
 * (StreamPhotoGroupView, which looks it up when bound), and whether its text offers to
 * disconnect (connected) or to turn on auto backup.
 */
public interface SettingsLinkPolicy {
    boolean isShown();

    boolean isConnected();
}
