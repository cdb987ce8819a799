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
 * Loads a square by its gaia id and, with avatar metadata, runs the metadata's post-processing on it; an empty id gives null.
 * Split off SquaresDatabaseHelper, a class merged under that name (see README, "Left out"):
 * nothing constructs it.
 */
public final class SquareAvatarLoader {
    public Object extra;

    public Object handle;

    public SquareAvatarLoader(SquareLookup analyticsUtil, Executor mainThread) {
        mainThread.getClass();
        this.handle = analyticsUtil;
        this.extra = mainThread;
    }

    public final ChainedFuture getSquaresOrEmpty(
            /* @Nullable */ final String saSquareGaiaId,
            /* @Nullable */ final ByteBlob2 saAvatarMetadata,
            final ValueListener callback) {
    	
        if ((saSquareGaiaId == null) || (saSquareGaiaId.length() == 0)) {
            return ImmediateFutures.NULL;
        }
        ChainedFuture future = ((SquareLookup) handle).load(saSquareGaiaId);
        if (saAvatarMetadata != null) {
            future = Futures2.transformAsync(future, new PostProcessor(callback, saAvatarMetadata, 2), (Executor) extra);
        }
        return Futures2.catching(future, SquareLoadException.class, SquareErrorFallback.INSTANCE, DirectExecutor.INSTANCE);
    }
}
