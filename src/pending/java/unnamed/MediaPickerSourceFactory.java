package unnamed;

import android.content.Context;

public final class MediaPickerSourceFactory implements InstanceFactory {
    private final InstanceProvider cacheProvider;
    private final InstanceProvider contextProvider;
    private final InstanceProvider executorProvider;

    public MediaPickerSourceFactory(InstanceProvider cacheProvider, InstanceProvider contextProvider, InstanceProvider executorProvider) {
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
