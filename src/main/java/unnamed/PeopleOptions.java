/*
 * API options for the people client, built from PeopleParams; accountIndex is the value the
 * builder and the load call read.
 */
package unnamed;

import java.util.Arrays;

public final class PeopleOptions implements ClientOptions {
  public final int accountIndex;
  private final String accountName;

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { Integer.valueOf(accountIndex), accountName });
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof PeopleOptions))
      return false;
    PeopleOptions peopleoptions = (PeopleOptions)obj;
    // The only constructor sets accountName to null, so hashing and this comparison come down to
    // accountIndex.
    return accountIndex == peopleoptions.accountIndex && Utils.equal(null, null);
  }

  public PeopleOptions(PeopleParams params) {
    accountIndex = params.accountIndex;
    accountName = null;
  }
}
