/*
 * Collects named enum verifiers that all point at the one shared EnumVerifier.OPEN, so every field
 * they cover takes any number, known or not. OPEN overrides accepts to return true, and the other
 * default methods of EnumVerifier lead round to accepts. For example, OPEN.test(5) goes through
 * isValidValue and isKnownApplication to accepts and returns true.
 */
package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class EnumVerifiers {
  /**
   * A verifier put here in place of OPEN must override at least one method of that chain of
   * defaults, or a call goes round them until the stack overflows.
   */
  static final EnumVerifier ACCESS_FLAGS = EnumVerifier.OPEN;
  static final EnumVerifier ACCOUNT_STATE = EnumVerifier.OPEN;
  static final EnumVerifier ALBUM_DETAILS = EnumVerifier.OPEN;
  static final EnumVerifier COUNTER_COUNT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier COUNT_TOTAL_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier DELTA_MODE_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier DETAIL_LEVEL_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier LABEL_KIND_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier LAYOUT = EnumVerifier.OPEN;
  static final EnumVerifier META = EnumVerifier.OPEN;
  static final EnumVerifier OPTIONS = EnumVerifier.OPEN;
  static final EnumVerifier PAGE_INFO = EnumVerifier.OPEN;
  static final EnumVerifier PHOTO_EDIT_OP = EnumVerifier.OPEN;
  static final EnumVerifier PHOTO_RANGE = EnumVerifier.OPEN;
  static final EnumVerifier SESSION_HEIGHT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier SESSION_WIDTH_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier SHARE_SETTINGS = EnumVerifier.OPEN;
  static final EnumVerifier SORT = EnumVerifier.OPEN;
  static final EnumVerifier STATUS_STATE_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier USER_ACTION_RECORD = EnumVerifier.OPEN;
  static final EnumVerifier itemGroupVerifier = EnumVerifier.OPEN;
  static final EnumVerifier notificationVerifier = EnumVerifier.OPEN;
  static final EnumVerifier pageRequestVerifier = EnumVerifier.OPEN;
  static final EnumVerifier reminderVerifier = EnumVerifier.OPEN;
  static final EnumVerifier tileGroupVerifier = EnumVerifier.OPEN;
  static final EnumVerifier tileSectionVerifier = EnumVerifier.OPEN;

  /**
   * Private, so no instance of this holder of constants can be made outside the class.
   */
  private EnumVerifiers() {}
}
