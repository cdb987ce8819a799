/*
 * Immutable event that holds one boolean, deleteOtherContent; it exposes the flag through
 * isAvailable and uses it alone for equality and hashing.
 */
package unnamed;

final class RemoveReportAndBanPostConfirmationDialogPositiveClickEvent extends RemoveReportAndBanPostTrigger {
  private final boolean deleteOtherContent;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any RemoveReportAndBanPostTrigger and compares only its isAvailable() with
    // the flag.
    if (o instanceof RemoveReportAndBanPostTrigger) {
      RemoveReportAndBanPostTrigger other = (RemoveReportAndBanPostTrigger) o;
      if (deleteOtherContent == other.isAvailable()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    return "RemoveReportAndBanPostConfirmationDialogPositiveClickEvent{deleteOtherContent=" + deleteOtherContent + "}";
  }

  public RemoveReportAndBanPostConfirmationDialogPositiveClickEvent(boolean deleteOtherContent) {
    this.deleteOtherContent = deleteOtherContent;
  }

  @Override
  public final boolean isAvailable() {
    return deleteOtherContent;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: true gives
    // 1231 ^ 1000003 = 1001100.
    int i = (deleteOtherContent != true ? 1237 : 1231);
    return (i ^ 1000003);
  }
}
