/*
 * get builds a new StatsProtoUtil on every call; the provider must be a FragmentProvider, because
 * get reads its instance field.
 */
package unnamed;

public final class ProcessingConfigFactory
implements Factory2 {
    private final Provider2 configProvider;

    public ProcessingConfigFactory(Provider2 provider) {
        this.configProvider = provider;
    }

    @Override
    public final StatsProtoUtil get() {
        Optional2 config = (Optional2)((FragmentProvider)this.configProvider).instance;
        return new StatsProtoUtil((char[])null);
    }
}
