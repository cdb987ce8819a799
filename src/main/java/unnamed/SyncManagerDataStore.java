package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps the sync manager's SyncData in one file. Callers hold lock around a read, change and
 * write; the work runs on executor. The epoch is read once and cached in syncEpoch.
 */
public final class SyncManagerDataStore {
    public static final Logger2 logger = Logger2.forName("SyncManagerDataStore");
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final AtomicBoolean epochLoaded = new AtomicBoolean();
    public long syncEpoch;
    public final ListeningExecutor executor;
    public final Clock clock;
    private final File file;

    public SyncManagerDataStore(File file, ListeningExecutor executor, Clock clock) {
        this.file = file;
        this.executor = executor;
        this.clock = clock;
    }

    /** The stored data, or the empty default when nothing has been written yet. */
    public SyncData read() throws IOException {
        if (!file.exists()) {
            return SyncData.DEFAULT_INSTANCE;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        try {
            return (SyncData) GeneratedMessage.parseFrom(SyncData.DEFAULT_INSTANCE, bytes);
        } catch (RuntimeException e) {
            throw new IOException("Unreadable sync data: " + file, e);
        }
    }

    /** Replaces the stored data; a temporary file is renamed over it, so readers never see half. */
    public void write(SyncData data) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            data.writeTo(out);
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot replace " + file);
        }
    }

    /** After a failed read, drops the stored data; true when the store is empty again. */
    public boolean tryClear(IOException cause) {
        return !file.exists() || file.delete();
    }
}
