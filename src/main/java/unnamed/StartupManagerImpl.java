package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/** The startup manager of the app's context, bound by StartupModule; its tasks run on the given executor. */
public final class StartupManagerImpl implements StartupManager {
    public StartupManagerImpl(Context context, ExecutorService executor) {
    }
}
