package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class Options3 {
  static final EnumVerifier Options4 = EnumVerifier.OPEN;
  static final EnumVerifier Options9 = EnumVerifier.OPEN;
  static final EnumVerifier timeoutVerifier = EnumVerifier.OPEN;

  private Options3() {}
}
