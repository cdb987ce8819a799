/*
 * Holds an owner's account name and optional person id as a value. Equality and the hash use only
 * those two fields and not subtitle, so two owners that differ only in subtitle compare equal.
 * toString prints both fields, with "null" for a missing person id.
 */
package unnamed;

public final class Owner {
  public String accountName;
  public String personId;
  /** The line shown under the owner's name (a collexion card's owner). */
  public String subtitle = "";

  /**
   * accountName must be non-null because equals and hashCode read it directly; personId may be
   * null.
   */
  public Owner(String accountName, String personId) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    this.personId = personId;
  }

  @Override
  public final boolean equals(Object other) {
    // personId may be null, so it is compared null-safely.
    return other == this || (other instanceof Owner)
            && accountName.equals(((Owner) other).accountName)
            && java.util.Objects.equals(personId, ((Owner) other).personId);
  }

  @Override
  public final int hashCode() {
    return (1000003 * (1000003 ^ accountName.hashCode())) ^ (personId == null ? 0 : personId.hashCode());
  }

  @Override
  public final String toString() {
      String s = String.valueOf(accountName);
      String s1 = String.valueOf(personId);
    return new StringBuilder(s.length() + 39 + s1.length()).append("Owner{accountName=").append(s).append(", personId=").append(s1).append("}").toString();
  }

  public Owner() {}
}
