package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class FieldNames {
  static final EnumVerifier BYTE_FLAG_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier HEIGHT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier INT_PAIR_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier LONG_INT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier NAMED_INT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier OPTION_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier WIDTH_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier labelField = EnumVerifier.OPEN;
  static final EnumVerifier packetField = EnumVerifier.OPEN;

  private FieldNames() {}
}
