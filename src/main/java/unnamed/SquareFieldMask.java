package unnamed;

/**
 * The enum verifiers that the message info of the files names. The runtime keeps every number of
 * an enum field, so each verifier is the open one.
 */
final class SquareFieldMask {
  static final EnumVerifier COUNT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier FLAG_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier GROUP_INFO_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier GROUP_SETTINGS_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier GROUP_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier ITEM_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier LOCATION_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier MASK_M = EnumVerifier.OPEN;
  static final EnumVerifier MEMBER_STATE_FILTER = EnumVerifier.OPEN;
  static final EnumVerifier PAGE_DETAILS_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier PAGE_FEEDBACK_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier PAGE_STATS_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier READ_STATE_FILTER = EnumVerifier.OPEN;
  static final EnumVerifier RESULT_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier REVIEW_SETTINGS_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier SETTINGS_STATE_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier USER_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier VERIFIER = EnumVerifier.OPEN;

  private SquareFieldMask() {}
}
