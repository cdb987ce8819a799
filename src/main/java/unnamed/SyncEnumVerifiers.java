package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class SyncEnumVerifiers {
  static final EnumVerifier syncStateVerifier = EnumVerifier.OPEN;
  static final EnumVerifier syncletFlagsVerifier = EnumVerifier.OPEN;
  static final EnumVerifier timeRecordVerifier = EnumVerifier.OPEN;

  private SyncEnumVerifiers() {}
}
