package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class FieldVerifiers {
  static final EnumVerifier ACCOUNT_INFO_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier END_INDEX = EnumVerifier.OPEN;
  static final EnumVerifier PER_PAGE = EnumVerifier.OPEN;
  static final EnumVerifier PRIMARY_CONFIG_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier SIMPLE_RECORD_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier START_INDEX = EnumVerifier.OPEN;

  private FieldVerifiers() {}
}
