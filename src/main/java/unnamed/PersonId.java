package unnamed;

/**
 * Whom a people sheet shows, and for whom: the viewer's account name, the target's lookup id (its
 * "e:", "p:", "g:" or "c:" prefix taken off), the id's type (as ActivityUtil.getLookupType
 * numbers the prefixes) and the application that opened the sheet. The files read the same
 * values under several names: account, accountId and accountName are the viewer's account name;
 * gaiaId and value the lookup id; sourceType the id type; hostApplicationId the application.
 */
public final class PersonId {
  public final String viewerAccountName;
  public final String account;
  public final String accountId;
  public final String accountName;
  public final String targetUserLookupId;
  public final String gaiaId;
  public final String value;
  public final int idType;
  public final int sourceType;
  public final int applicationId;
  public final int hostApplicationId;
  /** How the call button calls: 1 needs the person's phone numbers, 2 calls without them. */
  public int callMode = 1;

  public PersonId(String viewerAccountName, String targetUserLookupId, int idType, int applicationId) {
    this.viewerAccountName = viewerAccountName;
    this.account = viewerAccountName;
    this.accountId = viewerAccountName;
    this.accountName = viewerAccountName;
    this.targetUserLookupId = targetUserLookupId;
    this.gaiaId = targetUserLookupId;
    this.value = targetUserLookupId;
    this.idType = idType;
    this.sourceType = idType;
    this.applicationId = applicationId;
    this.hostApplicationId = applicationId;
  }

  /** Both the viewer's account and the target's id are given. */
  public final boolean isValid() {
    return !viewerAccountName.isEmpty() && !targetUserLookupId.isEmpty();
  }

  /** The lookup id when it is of the given type, else absent. */
  public final Optional2 getLookupId(int type) {
    return idType == type ? Optional2.of(targetUserLookupId) : Optional2.absent();
  }

  public final Optional2 idOfType(int type) {
    return getLookupId(type);
  }

  public final Optional2 getIdOfType(int type) {
    return getLookupId(type);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PersonId)) {
      return false;
    }
    PersonId that = (PersonId) other;
    return viewerAccountName.equals(that.viewerAccountName)
        && targetUserLookupId.equals(that.targetUserLookupId)
        && idType == that.idType
        && applicationId == that.applicationId;
  }

  @Override
  public int hashCode() {
    return ((viewerAccountName.hashCode() * 31 + targetUserLookupId.hashCode()) * 31 + idType) * 31
        + applicationId;
  }

  @Override
  public String toString() {
    return "PersonId{viewerAccountName=" + viewerAccountName + ", targetUserLookupId="
        + targetUserLookupId + ", idType=" + idType + ", applicationId=" + applicationId + "}";
  }
}
