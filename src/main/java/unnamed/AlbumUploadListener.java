package unnamed;

/** Listens to the uploads of an album, added by UploadModule under UploadListener. */
public final class AlbumUploadListener implements UploadListener {
}
