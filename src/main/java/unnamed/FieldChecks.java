package unnamed;

/**
 * A verifier that the message info of the files names; no file gives its numbers, so it accepts
 * every number.
 */
final class FieldChecks {
  static final EnumVerifier CATALOG = EnumVerifier.OPEN;

  private FieldChecks() {}
}
