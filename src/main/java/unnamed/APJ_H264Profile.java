package unnamed;

/**
 * A verifier that the message info of the files names; no file gives its numbers, so it accepts
 * every number.
 */
final class APJ_H264Profile {
  static final EnumVerifier verifier = EnumVerifier.OPEN;

  private APJ_H264Profile() {}
}
