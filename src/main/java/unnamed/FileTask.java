package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

/** A job on a file, by kind: 7 deletes it with all it holds (an account's folder), giving null. */
public final class FileTask implements Callable {
    private final File file;
    private final int kind;

    public FileTask(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind != 7) {
            throw new IllegalArgumentException("No file task " + kind);
        }
        delete(file);
        return null;
    }

    private static void delete(File file) throws java.io.IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new java.io.IOException("Could not delete " + file);
        }
    }
}
