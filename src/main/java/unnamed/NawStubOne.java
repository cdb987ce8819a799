package unnamed;

/** Sent to the navigation view when the account switcher has no account left to show. */
public final class NawStubOne implements Event {
}
