package unnamed;

/**
 * The legal notices of adding people to circles that the user may have been given; the server is
 * told which (AcknowledgeAddCircleLegalNotice, UpdateLegalNotificationsTask). No file gives their
 * numbers: they are this build's own.
 */
public enum LegalNoticeType implements CodedEnum {
  UNKNOWN_LEGAL_NOTICE(0),
  GAVE_NOTICE_PEOPLE_AND_PAGES_YOU_ADD_WILL_BE_NOTIFIED(1),
  GAVE_NOTICE_OTHERS_MAY_SEE_THIS_INFORMATION_PUBLICLY(2),
  GAVE_NOTICE_PEOPLE_YOU_ADD_CAN_USE_HANGOUTS_WITH_YOU(3),
  GAVE_NOTICE_ONE_CLICK_ADD_TO_FRIENDS_CIRCLE(4);

  private final int number;

  LegalNoticeType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
