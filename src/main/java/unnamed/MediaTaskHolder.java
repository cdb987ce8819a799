package unnamed;

/** The file storage that the account stores share. */
public final class MediaTaskHolder {
    public static final FileStorage STORAGE = new FileStorage();

    private MediaTaskHolder() {
    }
}
