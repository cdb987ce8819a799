package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person of the audience list as a selectable row: the person's entry, and whether a click
 * may take the person out of the selection again. Identity, hash and key come from the entry.
 */
public final class PersonItem implements Parcelable {
  public static final Parcelable.Creator<PersonItem> CREATOR =
      new Parcelable.Creator<PersonItem>() {
        @Override
        public PersonItem createFromParcel(Parcel parcel) {
          return new PersonItem(parcel);
        }

        @Override
        public PersonItem[] newArray(int size) {
          return new PersonItem[size];
        }
      };

  public final ItemEntry person;
  public final boolean removable;

  public PersonItem(PersonItemBuilder builder) {
    this.person = (ItemEntry) builder.value;
    this.removable = builder.resolved;
  }

  private PersonItem(Parcel parcel) {
    this.person = (ItemEntry) parcel.readParcelable(PersonItem.class.getClassLoader());
    this.removable = parcel.readInt() != 0;
  }

  public static PersonItemBuilder newBuilder() {
    return new PersonItemBuilder();
  }

  public final String getKey() {
    return person.getKey();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(person, flags);
    parcel.writeInt(removable ? 1 : 0);
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof PersonItem && person.equals(((PersonItem) o).person);
  }

  @Override
  public final int hashCode() {
    return person.hashCode();
  }

  @Override
  public final String toString() {
    return person.toString();
  }
}
