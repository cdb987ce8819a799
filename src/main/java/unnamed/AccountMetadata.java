/*
 * Holds an account's type, data set, category and match tag as an immutable value that can be
 * compared, hashed, printed and written to a Parcel. The constructor takes raw integer codes for
 * category and match tag and turns them into enum constants, so each instance holds a non-null
 * enum even for codes it does not know. writeToParcel writes the two strings and then the enums'
 * code fields as numbered fields 1 to 4, between a header call and a finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import java.util.Arrays;

public final class AccountMetadata extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR = new IndexedCreator(13);

  public final String accountType;
  public final String dataSet;
  private final AccountCategory category;
  private final MatchTag matchTag;

  public AccountMetadata(String accountType, String dataSet, int category, int matchTag) {
    this.accountType = accountType;
    this.dataSet = dataSet;
    // Starts at UNKNOWN so code 0 passes through the switch unchanged; codes outside 0 to 9 hit
    // default, become null and are mapped back to UNKNOWN below. For example, 4 gives SIM and 42
    // gives UNKNOWN.
    AccountCategory categoryE = AccountCategory.UNKNOWN;
    switch(category) {
      default:
        categoryE = null;
        break;
      case 0:
        break;
      case 1:
        categoryE = AccountCategory.NULL_ACCOUNT;
        break;
      case 2:
        categoryE = AccountCategory.GOOGLE;
        break;
      case 3:
        categoryE = AccountCategory.DEVICE;
        break;
      case 4:
        categoryE = AccountCategory.SIM;
        break;
      case 5:
        categoryE = AccountCategory.EXCHANGE;
        break;
      case 6:
        categoryE = AccountCategory.THIRD_PARTY_EDITABLE;
        break;
      case 7:
        categoryE = AccountCategory.THIRD_PARTY_READONLY;
        break;
      case 8:
        categoryE = AccountCategory.SIM_SDN;
        break;
      case 9:
        categoryE = AccountCategory.PRELOAD_SDN;
        break;
    }
    this.category = categoryE == null ? AccountCategory.UNKNOWN : categoryE;
    // Same scheme as the category: 0 and any code outside 0 to 5 end as UNKNOWN, while 3 gives
    // SUBSTRING.
    MatchTag matchTagE = MatchTag.UNKNOWN;
    switch(matchTag) {
      default:
        matchTagE = null;
        break;
      case 0:
        break;
      case 1:
        matchTagE = MatchTag.NONE;
        break;
      case 2:
        matchTagE = MatchTag.EXACT;
        break;
      case 3:
        matchTagE = MatchTag.SUBSTRING;
        break;
      case 4:
        matchTagE = MatchTag.HEURISTIC;
        break;
      case 5:
        matchTagE = MatchTag.SHEEPDOG_ELIGIBLE;
        break;
    }
    this.matchTag = matchTagE == null ? MatchTag.UNKNOWN : matchTagE;
  }

  @Override
  public final boolean equals(Object object) {
    if(this == object)
      return true;
    // Compares classes with getClass rather than instanceof; because the class is final, the two
    // checks agree.
    if(object == null || getClass() != object.getClass())
      return false;
    AccountMetadata accountmetadata = (AccountMetadata)object;
    return Utils.equal(accountType, accountmetadata.accountType) && Utils.equal(dataSet, accountmetadata.dataSet) && category == accountmetadata.category && matchTag == accountmetadata.matchTag;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { accountType, dataSet, category, matchTag });
  }

  @Override
  public final String toString() {
    Objects.ToStringHelper toStringHelper1 = Objects.toStringHelper(this);
    toStringHelper1.add("accountType", accountType);
    toStringHelper1.add("dataSet", dataSet);
    toStringHelper1.add("category", category);
    toStringHelper1.add("matchTag", matchTag);
    return toStringHelper1.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The value returned by beginObjectHeader is handed to finishWrite, which closes the object;
    // the writes in between must stay between these two calls.
    int j = CommonUtils.beginObjectHeader(parcel);
    CommonUtils.writeString(parcel, 1, accountType);
    CommonUtils.writeString(parcel, 2, dataSet);
    CommonUtils.writeInt(parcel, 3, category.code);
    CommonUtils.writeInt(parcel, 4, matchTag.code);
    CommonUtils.finishWrite(parcel, j);
  }
}
