/*
 * Value implementation of HelpDestination whose equality and hash depend only on the destination
 * string.
 */
package unnamed;

final class HelpDestinationEvent extends HelpDestination {
    private final String helpDestination;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getter, so any HelpDestination with an equal string matches. A null
        // string makes equals and hashCode throw.
        if (!(obj instanceof HelpDestination)) {
            return false;
        }
        return this.helpDestination.equals(((HelpDestination) obj).getHelpDestination());
    }

    @Override
    public final int hashCode() {
        return this.helpDestination.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "HelpDestinationEvent{helpDestination=" + this.helpDestination + "}";
    }

    public HelpDestinationEvent(String str) {
        this.helpDestination = str;
    }

    @Override
    public final String getHelpDestination() {
        return this.helpDestination;
    }
}
