package unnamed;

/**
 * The peer of the square dialog whose negative button opens the square's link
 * (SquareUtils2.registerMembershipListener, ActionHandler case 19): the hosting fragment, the
 * account it runs in and the links it opens.
 */
public final class SquarePeer {
    public final Fragment host;
    public final ProfileData resources;
    public final SquareProfileLinks tracker;

    public SquarePeer(Fragment host, ProfileData resources, SquareProfileLinks tracker) {
        this.host = host;
        this.resources = resources;
        this.tracker = tracker;
    }
}
