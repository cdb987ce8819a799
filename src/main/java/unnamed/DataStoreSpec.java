package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * A data store that keeps one proto in one file: name is the uri of the file, which the storage
 * turns into a file. The first read waits for the initializer; a missing file reads as the default
 * instance. An update applies the given function to the current value and writes its result.
 */
public final class DataStoreSpec implements DataStore {
    public final String name;
    public final ListenableFuture initializer;
    public final ProtoSerializer serializer;
    public final Executor executor;
    public final FileStorage storage;
    public final Optional2 corruptionHandler;
    public final CallContext callContext;
    /** The uri of the file (the name parsed), as a future that the read steps wait on. */
    public final ListenableFuture uri;
    private GeneratedMessage current;

    public DataStoreSpec(String name, ListenableFuture initializer, ProtoSerializer serializer, Executor executor,
            FileStorage storage, Optional2 corruptionHandler, CallContext callContext) {
        this.name = name;
        this.initializer = initializer;
        this.serializer = serializer;
        this.executor = executor;
        this.storage = storage;
        this.corruptionHandler = corruptionHandler;
        this.callContext = callContext;
        this.uri = FutureUtils2.immediateFuture(Uri.parse(name));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FutureSource initialLoad() {
        return () -> Futures2.transform(initializer, (Function2) ignored -> read(), executor);
    }

    @Override
    public ListenableFuture getCurrent() {
        return Futures2.transform(initializer, (Function2) ignored -> read(), executor);
    }

    @Override
    public ListenableFuture applyAsync(AsyncFunction function, Executor functionExecutor) {
        return Futures2.transformAsync(getCurrent(), (AsyncFunction) base -> {
            ListenableFuture updated = Futures2.transformAsync(FutureUtils2.immediateFuture(base), function,
                    functionExecutor);
            return Futures2.transformAsync(updated, (AsyncFunction) value -> writeIfCurrent(
                    (GeneratedMessage) base, (GeneratedMessage) value, function, functionExecutor), executor);
        }, executor);
    }

    private synchronized ListenableFuture writeIfCurrent(GeneratedMessage base, GeneratedMessage value,
            AsyncFunction function, Executor functionExecutor) {
        if (read() != base) {
            return applyAsync(function, functionExecutor);
        }
        return FutureUtils2.immediateFuture(write(value));
    }

    private File file() throws IOException {
        ConversionOptions options = ConversionOptions.create();
        options.applyDefaults();
        return (File) storage.convert(Uri.parse(name), options);
    }

    private synchronized GeneratedMessage read() {
        if (current == null) {
            try {
                File file = file();
                current = file.exists() ? serializer.readFrom(Files.readAllBytes(file.toPath()))
                        : serializer.defaultInstance;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + name, e);
            }
        }
        return current;
    }

    /**
     * Reads the message from the file at uri, with no cache: a missing file reads as the default
     * instance, and a file that cannot be read or parsed throws.
     */
    public GeneratedMessage readUri(Uri uri) throws IOException {
        ConversionOptions options = ConversionOptions.create();
        options.applyDefaults();
        File file = (File) storage.convert(uri, options);
        if (!file.exists()) {
            return serializer.defaultInstance;
        }
        try {
            return serializer.readFrom(Files.readAllBytes(file.toPath()));
        } catch (RuntimeException e) {
            throw new IOException("Cannot parse " + uri, e);
        }
    }

    /** Drops the cached message, so that the next read goes to the file (another app wrote it). */
    public synchronized void invalidate() {
        current = null;
    }

    private synchronized GeneratedMessage write(GeneratedMessage value) {
        try {
            File file = file();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(serializer.toBytes(value));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + name, e);
        }
        current = value;
        return value;
    }
}
