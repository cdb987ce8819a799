/*
 * Immutable set of filter settings for a people query: profile, contacts and domain switches, an
 * account name, lists of included and excluded fields, and sort orders. Equality and hashing cover
 * all seven values. writeToParcel writes them as numbered fields 1 to 7 inside a framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class PeopleFilterRequest extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR = new IndexedCreator(14);

  public final boolean includeProfile;
  public final boolean includeContacts;
  public final String accountName;
  private final List includedFields;
  private final List excludedFields;
  public final boolean includeDomain;
  private final List sortOrders;

  /**
   * The parameter order differs from the field order: the two field lists come before the account
   * name. The lists are stored by reference as given.
   */
  public PeopleFilterRequest(boolean b, boolean b1, List list, List list1, String s, boolean b2, List list2) {
    includeProfile = b;
    includeContacts = b1;
    accountName = s;
    includedFields = list;
    excludedFields = list1;
    includeDomain = b2;
    sortOrders = list2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    // Uses instanceof; because the class is final, no subclass instance can compare equal.
    if (!(obj instanceof PeopleFilterRequest))
      return false;
    PeopleFilterRequest peoplefilterrequest = (PeopleFilterRequest)obj;
    // Lists are compared through Utils.equal, so a null list and an empty list are distinct values
    // here even though both are written to the parcel as an empty list.
    return includeProfile == peoplefilterrequest.includeProfile && includeContacts == peoplefilterrequest.includeContacts && Utils.equal(excludedFields, peoplefilterrequest.excludedFields) && Utils.equal(includedFields, peoplefilterrequest.includedFields) && Utils.equal(accountName, peoplefilterrequest.accountName) && (includeDomain == peoplefilterrequest.includeDomain) && Utils.equal(sortOrders, peoplefilterrequest.sortOrders);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { Boolean.valueOf(includeProfile), Boolean.valueOf(includeContacts), includedFields, excludedFields, accountName, Boolean.valueOf(includeDomain), sortOrders });
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int j = CommonUtils.beginObjectHeader(parcel);
    CommonUtils.writeBoolean(parcel, 1, includeProfile);
    CommonUtils.writeBoolean(parcel, 2, includeContacts);
    List known = includedFields;
    // A null list is written as ImmutableList.of() instead, so the receiver always gets a list in fields 3, 4
    // and 7.
    CommonUtils.writeParcelableList(parcel, 3, known == null ? ImmutableList.of() : ImmutableList.copyOf(known));
    List known2 = excludedFields;
    CommonUtils.writeParcelableList(parcel, 4, known2 == null ? ImmutableList.of() : ImmutableList.copyOf(known2));
    // Field numbers follow declaration order, not the constructor's parameter order, so
    // accountName is field 5.
    CommonUtils.writeString(parcel, 5, accountName);
    CommonUtils.writeBoolean(parcel, 6, includeDomain);
    List known3 = sortOrders;
    CommonUtils.writeParcelableList(parcel, 7, known3 == null ? ImmutableList.of() : ImmutableList.copyOf(known3));
    CommonUtils.finishWrite(parcel, j);
  }
}
