package unnamed;

/** Bound to the first row of the drawer's footer. */
public final class NawStubThree implements Event {
}
