/*
 * Factory that builds a new BlockActionReporterImpl on each get call, taking the activity, stream
 * data manager and string resolver from its three providers.
 */
package unnamed;

import android.app.Activity;

public final class BlockActionReporterProvider implements Factory2 {
    private final Provider2 activityProvider;
    private final Provider2 clientProvider;
    private final Provider2 profileProvider;

    @Override
    public final BlockActionReporter get() {
        // The casts require each provider to be the concrete provider type used here; any other
        // type fails with ClassCastException.
        Activity activity = ((ActivityProvider)this.activityProvider).getActivity();
        StreamDataManager streamDataManager = (StreamDataManager)this.clientProvider.get();
        StringResolver stringResolver = ((StringResolverProvider)this.profileProvider).get();
        return new BlockActionReporterImpl(activity, streamDataManager, stringResolver);
    }

    public BlockActionReporterProvider(Provider2 activityProvider, Provider2 clientProvider, Provider2 profileProvider) {
        this.activityProvider = activityProvider;
        this.clientProvider = clientProvider;
        this.profileProvider = profileProvider;

    }
}
