/*
 * Delegates to a wrapped ChannelProvider, so each get builds a new CollexionService; any other
 * Provider2 fails the cast.
 */
package unnamed;

public final class CachedChannelProvider implements Factory2
{
    private final Provider2 provider;

    @Override
    public final CollexionService get() {
        return ((ChannelProvider)this.provider).get();
    }

    public CachedChannelProvider(Provider2 provider) {
        this.provider = provider;
    }
}
