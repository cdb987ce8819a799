/*
 * Collects the fields of a PeopleSheetDataModel and checks them in build, which throws
 * IllegalStateException naming every missing required field. setFlags records that setIsSelf ran,
 * because a boolean has no unset value; type 0 and null references mark the other fields as unset.
 * data is optional and unchecked.
 */
package unnamed;

import java.util.List;

public final class PeopleSheetDataModelBuilder {
  private Optional2 data;
  private ImmutableList errors;
  private byte setFlags;
  private boolean isSelf;
  private int type;
  public String selfPersonId;
  public QuickActionButtonConfig buttonConfig;

  public PeopleSheetDataModelBuilder() {}

  /**
   * The marker is unused; data starts absent here, while the no-argument constructor leaves it
   * null.
   */
  public PeopleSheetDataModelBuilder(byte[] marker) {
    data = Optional2.absent();
  }

  public final void setData(ContactBuilderFactory cardConfig) {
    data = Optional2.of(cardConfig);
  }

  public final void setErrors(List list) {
    errors = ImmutableList.copyOf(list);
  }

  public final void setIsSelf(boolean flag) {
    isSelf = flag;
    setFlags = 1;
  }

  public final void setType(int person) {
    type = person;
  }

  public final PeopleSheetDataModel build() {
    // Example: with type 0 and selfPersonId null, the message reads "Missing required properties:
    // type selfPersonId".
    if(setFlags != 1 || errors == null || type == 0 || selfPersonId == null || buttonConfig == null) {
      StringBuilder string = new StringBuilder();
      if(errors == null) {
        string.append(" errors");
      }
      if(setFlags == 0) {
        string.append(" isSelf");
      }
      if(type == 0) {
        string.append(" type");
      }
      if(selfPersonId == null) {
        string.append(" selfPersonId");
      }
      if(buttonConfig == null) {
        string.append(" buttonConfig");
      }
      throw new IllegalStateException("Missing required properties:".concat(string.toString()));
    }
    return new PeopleSheetDataModel(this.data, this.errors, this.isSelf, this.type, this.selfPersonId, this.buttonConfig);
  }
}
