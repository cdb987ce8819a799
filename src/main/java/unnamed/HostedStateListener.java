/*
 * Back-press handler that sends the user to HOME from other destinations while accounts are
 * enabled.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class HostedStateListener implements BackNavigationHandler {
    public final FragmentActivity activity;
    public final AccountStateSource accounts;
    public final NavigationDestinationMixin destination;

    @Override
    public final boolean handleBack() {
        NavigationDestinationMixin destinationMixin = this.destination;
        AccountStateSource accountSource = this.accounts;
        FragmentActivity activity2 = this.activity;
        // Returning false leaves the back press to default handling, which happens when accounts
        // are disabled or the current destination is already HOME or CIRCLES. Otherwise a
        // navigate-to-HOME event is sent from the activity, and true marks the press as consumed.
        if (!accountSource.isEnabled() || destinationMixin.currentDestination == Destination.HOME || destinationMixin.currentDestination == Destination.CIRCLES) {
            return false;
        }
        CursorPair builder = NavigateEvent.newBuilder();
        builder.setNavigationId(Destination.HOME);
        Events.send(builder.build(), activity2);
        return true;
    }

    public HostedStateListener(NavigationDestinationMixin destinationMixin, AccountStateSource accountSource, FragmentActivity activity2) {
        this.destination = destinationMixin;
        this.accounts = accountSource;
        this.activity = activity2;
    }
}
