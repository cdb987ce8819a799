package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class FieldType2 {
  static final EnumVerifier LEVEL_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier PACKED = EnumVerifier.OPEN;
  static final EnumVerifier VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier Y_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier enumVerifier = EnumVerifier.OPEN;
  static final EnumVerifier type = EnumVerifier.OPEN;
  static final EnumVerifier verifier = EnumVerifier.OPEN;

  private FieldType2() {}
}
