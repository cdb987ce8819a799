package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/**
 * Makes the synced proto store of a cache spec, its file opened on the storage executor.
 * Split off SquaresDatabaseHelper, a class merged under that name (see README, "Left out"):
 * nothing constructs it.
 */
public final class SyncStoreFactory {
    public Object extra;

    public Object handle;

    public final SyncStore createSyncStore(CacheSpec storageSpec, FileStorage moderationListener) {
            Checks.checkArgument(true, "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
            ListeningExecutor mainThread = ((ListeningExecutor) ((Provider2) handle).get());
            ChainedFuture future = mainThread.submit(TraceWrappers.wrapCallable(new TaskCallable(this, storageSpec, 3)));
            SyncStore syncStore = ActivityUtil.newSyncStore(storageSpec.name, future, storageSpec.schema, mainThread, storageSpec.options, moderationListener);
            if (!storageSpec.migrations.isEmpty()) {
                syncStore.addMigration(MigrationSet.of(storageSpec.migrations, mainThread));
            }
            return syncStore;
    }
}
