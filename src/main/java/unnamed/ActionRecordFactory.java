/*
 * Holds an account owner's fields as finals, set once from an ActionRecord; the constructor is
 * package-private, so code outside the package gets one only through the builder's build, after
 * its account-name check.
 */
package unnamed;

/** A device account's owner as the account list shows it; made by an ActionRecord. */
public final class ActionRecordFactory {
  public final String accountName;
  public final String displayName;
  public final String givenName;
  public final String familyName;
  public final String accountId;
  public final String avatarUrl;
  public final String coverUrl;
  public final String rawPersonId;
  public final boolean isG1Account;
  public final boolean flag;
  public final Object metadata;

  ActionRecordFactory(ActionRecord record) {
    accountName = record.accountName;
    displayName = record.displayName;
    givenName = record.givenName;
    familyName = record.familyName;
    accountId = record.accountId;
    avatarUrl = record.avatarUrl;
    coverUrl = record.coverUrl;
    rawPersonId = record.obfuscatedId;
    isG1Account = record.isG1Account;
    flag = record.flag;
    metadata = record.metadata;
  }

  public static ActionRecord newBuilder() {
    return new ActionRecord();
  }

  /**
   * Same as newBuilder: each call returns a new, empty builder.
   */
  public static ActionRecord create() {
    return newBuilder();
  }
}
