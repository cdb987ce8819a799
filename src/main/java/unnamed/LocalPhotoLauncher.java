package unnamed;

/** Opens a photo that is only on this device (StreamAlbumViewGroup). */
public interface LocalPhotoLauncher {
    void openLocalPhoto(MediaRequest media, String ownerName);
}
