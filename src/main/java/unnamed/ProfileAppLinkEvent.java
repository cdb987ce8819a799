package unnamed;

/** Asks the profile screen to open the profile's companion app (or its store page). */
public final class ProfileAppLinkEvent implements Event {
}
