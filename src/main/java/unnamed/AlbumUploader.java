package unnamed;

/** Uploads the photos of an album; UploadModule binds it. */
public interface AlbumUploader {
}
