package unnamed;

import android.os.Environment;

import java.io.File;

/** The device's storage, as the media caches share it out: the data partition that they are on. */
public final class DeviceStorage {

    /** The data partition (its getTotalSpace is the storage's size). */
    public File getStorageInfo() {
        return Environment.getDataDirectory();
    }
}
