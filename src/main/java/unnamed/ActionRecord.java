/*
 * Filled through setters or by assigning the public fields directly, since the names, ids and URLs
 * have no setters; build copies every field into a new ActionRecordFactory, so later edits here do
 * not reach it.
 */
package unnamed;

/** Builder of an account owner (ActionRecordFactory); the account name is required. */
public final class ActionRecord {
  public String accountName;
  public String displayName;
  public String givenName;
  public String familyName;
  public String accountId;
  public String avatarUrl;
  public String coverUrl;
  public String obfuscatedId;
  public boolean isG1Account;
  public boolean flag;
  public Object metadata;

  public void setAccountName(String accountName) {
    // Throws NullPointerException on a null name before the field is changed.
    accountName.getClass();
    this.accountName = accountName;
  }

  /**
   * Same as setAccountName, null check included.
   */
  public void setName(String name) {
    setAccountName(name);
  }

  public void setIsG1Account(boolean isG1Account) {
    this.isG1Account = isG1Account;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public void setMetadata(Object metadata) {
    this.metadata = metadata;
  }

  public ActionRecordFactory build() {
    if (accountName == null) {
      throw new IllegalStateException("Missing required properties: accountName");
    }
    return new ActionRecordFactory(this);
  }
}
