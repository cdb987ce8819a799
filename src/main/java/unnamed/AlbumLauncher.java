package unnamed;

/** Opens a whole album (a stream album's "view all", StreamAlbumViewGroup). */
public interface AlbumLauncher {
    void openAlbum(String albumId, String ownerId, String ownerName);
}
