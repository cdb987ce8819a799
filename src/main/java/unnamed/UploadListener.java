package unnamed;

/** Listens to the uploads of photos; modules add theirs to the registry's list. */
public interface UploadListener {
}
