/*
 * Each get call casts whatever the wrapped Provider2 returns to SubscriptionOptionsFragmentPeer; a
 * value of another type fails that cast.
 */
package unnamed;

/** Hands on the SubscriptionOptionsFragmentPeer that the component binds. */
public final class SubscriptionOptionsProvider implements Factory2 {
    private final Provider2 provider;

    public SubscriptionOptionsProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final SubscriptionOptionsFragmentPeer get() {
        return (SubscriptionOptionsFragmentPeer) provider.get();
    }
}
