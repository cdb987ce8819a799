package unnamed;

/** Where the device's account data is stored. */
public final class StorageHolder {
}
