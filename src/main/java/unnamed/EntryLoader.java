package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Loads the entries of a history-backed list on the fragment's lifecycle: the extension binding gives the data, the history service the cached entries; results come back through the callback registry. */
public final class EntryLoader {
    private final Context context;
    private final ComponentRegistrar3 lifecycle;
    private final ExtensionBinding dataSource;
    private final HistoryService historyService;
    private final CallbackRegistry callbackRegistry;
    private final Executor executor;
    private final StreamDataManager streamDataManager;
    private final BaseFragment fragment;
    private final TracingContext tracingContext;

    public EntryLoader(Context context, ComponentRegistrar3 lifecycle, ExtensionBinding dataSource, HistoryService historyService, CallbackRegistry callbackRegistry, Executor executor, StreamDataManager streamDataManager, BaseFragment fragment, TracingContext tracingContext) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.dataSource = dataSource;
        this.historyService = historyService;
        this.callbackRegistry = callbackRegistry;
        this.executor = executor;
        this.streamDataManager = streamDataManager;
        this.fragment = fragment;
        this.tracingContext = tracingContext;
    }
}
