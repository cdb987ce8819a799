/*
 * Notifies an updater's listeners, then overwrites the file with the step number and closes it.
 * The file is closed on both paths. If closing fails after an earlier error, the close error is
 * attached to the earlier one as suppressed and does not replace it.
 */
package unnamed;

import java.io.RandomAccessFile;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The default kind of ContactLookupTask, split off: tells the updater's listeners, then updates
 * the file, closing it.
 */
public final class FileUpdateTask implements Callable {
    private final int taskKind;
    public final Object argument;
    public final Object owner;
    public final int step;

    public FileUpdateTask(FileUpdater updater, RandomAccessFile file, int value, int taskKind) {
        this.taskKind = taskKind;
        this.owner = updater;
        this.argument = file;
        this.step = value;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskKind) {
            // Every taskKind lands here, so the kind stored at construction never changes what
            // call does.
            default: {
                FileUpdater updater = (FileUpdater) this.owner;
                RandomAccessFile file = (RandomAccessFile) this.argument;
                try {
                    // Listeners run before the write, so they see the file's old content. A
                    // listener that throws cancels the update, but the file is still closed.
                    for (FileUpdateListener listener : (Set<FileUpdateListener>) ((SetProvider) updater.listeners).get()) {
                        listener.onUpdate();
                    }
                    FileUpdater.update(file, this.step);
                } catch (Throwable e) {
                    try {
                        file.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(e, closeError);
                    }
                    throw e;
                }
                file.close();
                return null;
            }
        }
    }
}
