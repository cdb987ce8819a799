/*
 * Immutable NavigateEvent value that holds a destination and its argument Bundle, with value
 * equality against any NavigateEvent.
 */
package unnamed;

import android.os.Bundle;

public final class ClickNavigateEvent extends NavigateEvent {
    private final Bundle arguments;
    private final Destination navigationId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked through the NavigateEvent getters, so any implementation with the
        // same destination and equal arguments matches. Both fields must be non-null, or equals
        // and hashCode throw.
        if (!(obj instanceof NavigateEvent)) {
            return false;
        }
        NavigateEvent other = (NavigateEvent) obj;
        return this.navigationId.equals(other.getNavigationId()) && this.arguments.equals(other.getArguments());
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the multiplier 1000003, in the same order that equals
        // compares them.
        return ((this.navigationId.hashCode() ^ 1000003) * 1000003) ^ this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickNavigateToDestinationEvent{navigationId=" + this.navigationId.toString() + ", destinationArgs=" + this.arguments.toString() + "}";
    }

    public ClickNavigateEvent(Destination navigationId, Bundle bundle) {
        this.navigationId = navigationId;
        this.arguments = bundle;
    }

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final Destination getNavigationId() {
        return this.navigationId;
    }
}
