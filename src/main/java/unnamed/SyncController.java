package unnamed;

/** Keeps the account models in sync with the device's accounts while it is started. */
public interface SyncController {
    void start();

    void stop();
}
