/*
 * Value event that ClickHandler4 sends through AccountSwitchEvent.create when the already selected
 * destination is clicked again.
 */
package unnamed;

final class SecondClickToDestinationEvent extends AccountSwitchEvent {
    private final Destination navigationId;

    public SecondClickToDestinationEvent(Destination navigationId) {
        // Rejecting null here lets equals and hashCode dereference navigationId without a check.
        if (navigationId == null) {
            throw new NullPointerException("Null navigationId");
        }
        this.navigationId = navigationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any AccountSwitchEvent with an equal destination, compared through its getter.
        if (!(obj instanceof AccountSwitchEvent)) {
            return false;
        }
        return this.navigationId.equals(((AccountSwitchEvent) obj).getNavigationId());
    }

    @Override
    public final int hashCode() {
        return this.navigationId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "SecondClickToDestinationEvent{navigationId=" + this.navigationId.toString() + "}";
    }

    @Override
    public final Destination getNavigationId() {
        return this.navigationId;
    }
}
