package unnamed;

/** Optional, looked up by MediaUploader: whether the host's upload checks are switched on. */
public interface Registry {
    boolean isActive();
}
