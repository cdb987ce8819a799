package unnamed;

/** Told before a FileUpdater updates its file, while the file still holds the old state. */
public interface FileUpdateListener {
    void onUpdate();
}
