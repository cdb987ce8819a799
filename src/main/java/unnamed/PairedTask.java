package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One Runnable over a pair of objects whose work is picked by kind: 16 reads a zoomed image's file
 * (first is its ZoomFileLoadCallback, second the File) and then shows it on the main thread
 * (TaskDispatcher case 0); 17 reports a failed background load (first is the LoadCoordinator,
 * second its future).
 */
public final class PairedTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Object first;
    public final Object second;
    private final int kind;

    public PairedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                ZoomImageController controller = ((ZoomFileLoadCallback) first).controller;
                try {
                    controller.imageSize = new TileRegion(((File) second).getPath());
                } catch (IOException e) {
                    Log.e("ZoomImageViewCtrl", "Cannot read " + second, e);
                    return;
                }
                MAIN.post(new TaskDispatcher(this, 0));
                return;
            }
            default:
                try {
                    FutureUtils2.getDone((Future) second);
                } catch (ExecutionException e) {
                    Utils.logWithCause(LoadCoordinator.logger.atSevere(), "Failed to load the monogram data.",
                            "com/google/android/libraries/toolkit/monogram/impl/MonogramData", "loadData", 0,
                            "MonogramData.java", e.getCause());
                }
                return;
        }
    }
}
