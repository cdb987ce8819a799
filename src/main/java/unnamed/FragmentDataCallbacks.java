/*
 * Sends both loaded and cleared stream updates to the owning fragment's handleDataUpdate, so one
 * handler serves both events. The superclass gets two null arguments.
 */
package unnamed;

final class FragmentDataCallbacks extends SocialIntentHelper {
    final BaseFragment fragment;

    @Override
    public final void onDataLoaded(final StreamUpdate update) {
        this.fragment.handleDataUpdate(update);
    }

    @Override
    public final void onDataCleared(final StreamUpdate update) {
        this.fragment.handleDataUpdate(update);
    }

    public FragmentDataCallbacks(final BaseFragment fragment) {
        super(null, null);
        this.fragment = fragment;
    }
}
