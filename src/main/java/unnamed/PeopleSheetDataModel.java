/*
 * A snapshot of what the people sheet shows: optional card data, an error list, whether the
 * profile is the viewer's own, a request type, the viewer's person id and the quick-action button
 * config. newBuilder presets every field that the builder requires, so build succeeds without
 * further calls. equals, hashCode and toString cover those six fields but not reachability.
 */
package unnamed;

public final class PeopleSheetDataModel {
  public Optional2 data;
  public ImmutableList errors;
  public boolean isSelf;
  /**
   * Codes 1 to 5 are named in toString; 0 means unset and makes equals throw.
   */
  private int type;
  public String selfPersonId;
  public QuickActionButtonConfig buttonConfig;
  /** How the person can be reached; unknown until a check answers. */
  public ReachabilityInfo reachability = ReachabilityInfo.UNKNOWN;

  public PeopleSheetDataModel() {}

  public static PeopleSheetDataModelBuilder newBuilder() {
    // The marker constructor starts data as absent, so a model built without setData holds an
    // absent value rather than null.
    PeopleSheetDataModelBuilder builder = new PeopleSheetDataModelBuilder(null);
    builder.setErrors(ImmutableList.of());
    // Defaults the type to 5, which toString prints as UNKNOWN.
    builder.setType(5);
    builder.setIsSelf(false);
    builder.selfPersonId = "";
    builder.buttonConfig = QuickActionButtonConfig.createDefault().build();
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PeopleSheetDataModel) {
      PeopleSheetDataModel sheetDataModel = (PeopleSheetDataModel) obj;
      if (data.equals(sheetDataModel.data) && (Utils.equal(errors, sheetDataModel.errors)) && (isSelf == sheetDataModel.isSelf)) {
        int type = this.type;
        // A model without a type is never valid.
        if (type == 0) {
          throw null;
        }
        return (type == sheetDataModel.type) && (selfPersonId.equals(sheetDataModel.selfPersonId)) && (buttonConfig.equals(sheetDataModel.buttonConfig));
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in the same order as equals with the 1000003 multiply-and-xor pattern;
    // isSelf contributes 1231 when true and 1237 when false.
    return (1000003 * (1000003 * (1000003 * (1000003 * (1000003 * (1000003 ^ data.hashCode())
            ^ errors.hashCode()) ^ (true != isSelf ? 1237 : 1231))
            ^ Utils.enumHashCode(type)) ^ selfPersonId.hashCode()))
            ^ buttonConfig.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(data);
      String s1 = String.valueOf(errors);
      boolean flag = isSelf;
      String s2;
      // An unknown code prints as the text null rather than throwing.
      switch (type) {
          case 1 -> s2 = "GET_PROFILE_PERSON_CARDS_REQUEST";
          case 2 -> s2 = "GET_PROFILE_QUICK_ACTION_BUTTONS_REQUEST";
          case 3 -> s2 = "CONTACT_CP_2";
          case 4 -> s2 = "SELF_VIEW";
          case 5 -> s2 = "UNKNOWN";
          default -> s2 = "null";
      }
    String s3 = String.valueOf(selfPersonId);
    String s4 = String.valueOf(buttonConfig);
    return new StringBuilder(s.length() + 81 + s1.length() + s2.length() + s3.length() + s4.length()).append("PeopleSheetDataModel{data=").append(s).append(", errors=").append(s1).append(", isSelf=").append(flag).append(", type=").append(s2).append(", selfPersonId=").append(s3).append(", buttonConfig=").append(s4).append("}").toString();
  }

  public PeopleSheetDataModel(Optional2 optional, ImmutableList immutablelist, boolean flag, int i, String selfPersonId, QuickActionButtonConfig quickactionbuttonconfig) {
    data = optional;
    errors = immutablelist;
    isSelf = flag;
    type = i;
    this.selfPersonId = selfPersonId;
    buttonConfig = quickactionbuttonconfig;
  }
}
