package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class DisplayOptionRecord11 {
  static final EnumVerifier FILTER_11 = EnumVerifier.OPEN;

  private DisplayOptionRecord11() {}
}
