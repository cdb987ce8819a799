/*
 * Parcelable record of a name, value, version, timestamp and enabled flag. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackedItem implements Parcelable {

  /**
   * Leaves enabled at its default value, false.
   */
  public TrackedItem(String name, String value, int version, long time) {
    this.name = name;
    this.value = value;
    this.version = version;
    this.timestamp = time;
  }

  public TrackedItem(Parcel parcel) {
    this.name = parcel.readString();
    this.value = parcel.readString();
    this.version = parcel.readInt();
    this.timestamp = parcel.readLong();
    // Enabled is stored as an int, 1 for true; any nonzero value reads back as true.
    this.enabled = parcel.readInt() != 0;
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.name);
    parcel.writeString(this.value);
    parcel.writeInt(this.version);
    parcel.writeLong(this.timestamp);
    parcel.writeInt(this.enabled ? 1 : 0);
  }

  private final int version;
  private final long timestamp;
  public final String name;
  public final String value;
  public boolean enabled;
  public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(18);
  
}
