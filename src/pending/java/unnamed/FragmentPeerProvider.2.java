/*
 * Builds a new FragmentPeer on each get call, using the Scheduler fetched from the wrapped
 * provider.
 */
package unnamed;

public final class FragmentPeerProvider implements Provider {

    private final Provider2 provider;

    @Override
    public final FragmentPeer get() {
        // Casting means the wrapped provider must be a SchedulerProvider, or ClassCastException is
        // thrown.
        Scheduler scheduler = ((SchedulerProvider) this.provider).get();
        return new FragmentPeer(scheduler);
    }

    public FragmentPeerProvider(Provider2 provider) {
        this.provider = provider;
    }

}
