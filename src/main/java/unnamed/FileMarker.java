package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A counter kept in one small file (name in folder): how often something happened since the file
 * was last deleted. A missing or unreadable file counts as zero. retries and finished note, for the
 * one who reads it, how often it was tried and whether it is done.
 */
public final class FileMarker {
    /** Held while the count is changed, so that two changes do not lose one. */
    public static final Object LOCK = new Object();

    private final File folder;
    private final String name;
    public int retries;
    public boolean finished;

    public FileMarker(File folder, String name) {
        this.folder = folder;
        this.name = name;
    }

    public final File file() {
        return new File(folder, name);
    }

    public final int readCount() {
        File file = file();
        if (!file.exists()) {
            return 0;
        }
        try {
            return Integer.parseInt(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /** Adds one to the count; gives the new count. */
    public final int increment() throws IOException {
        synchronized (LOCK) {
            int count = readCount() + 1;
            folder.mkdirs();
            Files.write(file().toPath(), Integer.toString(count).getBytes(StandardCharsets.UTF_8));
            return count;
        }
    }
}
