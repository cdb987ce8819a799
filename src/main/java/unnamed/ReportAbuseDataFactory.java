/*
 * Builds a new ReportAbuseDataHolder on every get call, with kind 0. The Key comes from the first
 * provider cast to LoggerProvider, and the Source from the second provider's value, so a provider
 * of another type throws ClassCastException.
 */
package unnamed;

public final class ReportAbuseDataFactory implements Factory2 {
    private final Provider2 primaryProvider;
    private final Provider2 secondaryProvider;

    public ReportAbuseDataFactory(Provider2 primaryProvider, Provider2 secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final ReportAbuseData get() {
        return new ReportAbuseDataHolder(((LoggerProvider) this.primaryProvider).get(), (Source) this.secondaryProvider.get(), 0);
    }
}
