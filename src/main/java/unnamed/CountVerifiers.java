package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class CountVerifiers {
  static final EnumVerifier VERIFIER = EnumVerifier.OPEN;

  private CountVerifiers() {}
}
