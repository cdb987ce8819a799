/*
 * Creates a new MediaPickerSource on each get() call from the photosphere cache, Context and
 * ListeningExecutor supplied by three providers. The context provider itself is cast to
 * ContextSupplier. A provider of the wrong type fails with ClassCastException at get(), not at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class MediaPickerSourceFactory implements Factory2 {
    private final Provider2 cacheProvider;
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;

    public MediaPickerSourceFactory(Provider2 cacheProvider, Provider2 contextProvider, Provider2 executorProvider) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final MediaPickerSource get() {
        PhotosphereCache cache = (PhotosphereCache) this.cacheProvider.get();
        Context context = ((ContextSupplier) this.contextProvider).get();
        ListeningExecutor executor = (ListeningExecutor) this.executorProvider.get();
        return new MediaPickerSource(cache, context, executor);
    }
}
