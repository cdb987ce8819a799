package unnamed;

/** The photos of a review entry's component, and the key they are held under. */
public final class PhotoExtension {
    public static final EntryExtension<PhotoExtension> extension = new EntryExtension<>("photos");

    public Photo[] photos;
}
