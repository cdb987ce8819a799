package unnamed;

import com.google.android.libraries.phenotype.client.stable.PhenotypeUpdateBroadcastReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Where each phenotype package's flag snapshot is kept, under the app's files/phenotype: the
 * current one and one that waits to be taken (the snapshot update tasks of
 * PhenotypeUpdateBroadcastReceiver); and the telling of a package's listeners after an update.
 */
public final class PhenotypeSnapshots {
    private PhenotypeSnapshots() {
    }

    /** The file of the package's flag snapshot: the current one, or the one that waits. */
    public static File snapshotFile(PhenotypeContext context, String packageName, boolean pending) {
        File directory = new File(context.androidContext.getFilesDir(), "phenotype");
        return new File(directory, packageName + (pending ? ".pending" : ".snapshot"));
    }

    /** The snapshot's bytes; null when there is none. */
    public static byte[] read(PhenotypeContext context, String packageName, boolean pending) throws IOException {
        File file = snapshotFile(context, packageName, pending);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    public static void write(PhenotypeContext context, String packageName, boolean pending, byte[] bytes)
            throws IOException {
        File file = snapshotFile(context, packageName, pending);
        File directory = file.getParentFile();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot make " + directory);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Drops the snapshot; false when there was none. */
    public static boolean delete(PhenotypeContext context, String packageName, boolean pending) {
        return snapshotFile(context, packageName, pending).delete();
    }

    /** Tells the listeners that are registered for the package that its flags were updated. */
    public static void notifyListeners(String packageName) {
        MultiValueMap<String, ListenerRegistration> registry = PhenotypeUpdateBroadcastReceiver.listenerRegistry;
        List<ListenerRegistration> copy;
        synchronized (registry) {
            copy = new ArrayList<>(registry.get(packageName));
        }
        for (ListenerRegistration registration : copy) {
            registration.listener.onUpdate();
        }
    }
}
