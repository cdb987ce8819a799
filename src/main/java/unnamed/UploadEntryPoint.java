package unnamed;

/** An account component's entry to its upload manager. */
public interface UploadEntryPoint {
  UploadManager getUploadManager();
}
