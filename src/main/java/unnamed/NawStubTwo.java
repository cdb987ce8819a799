package unnamed;

/** Bound to the second row of the drawer's footer. */
public final class NawStubTwo implements Event {
}
