package unnamed;

/**
 * A verifier that the message info of the files names; no file gives its numbers, so it accepts
 * every number.
 */
final class DialogType {
  static final EnumVerifier internalVerifier = EnumVerifier.OPEN;

  private DialogType() {}
}
