package unnamed;

/** Opens the link of a photo (StreamAlbumViewGroup). */
public interface LinkLauncher {
    void openLink(String url);
}
