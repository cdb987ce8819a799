package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Updates a file that keeps one step number (its version) at its start, telling its listeners
 * (a SetProvider of FileUpdateListeners) first (FileUpdateTask).
 */
public final class FileUpdater {
    public final Object listeners;

    public FileUpdater(SetProvider listeners) {
        this.listeners = listeners;
    }

    /** Writes the step as the file's whole content. */
    public static void update(RandomAccessFile file, int step) throws IOException {
        file.seek(0);
        file.writeInt(step);
        file.setLength(4);
    }
}
