/*
 * Wraps a ParcelFileDescriptor so it can be written into a Parcel as field 1 of a framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorResult extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR;
  public final ParcelFileDescriptor descriptor;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int j = CommonUtils.beginObjectHeader(parcel);
    // ORs 1 into the caller's write flags, so the descriptor write always gets that bit whatever
    // flags the caller passed.
    CommonUtils.writeParcelable(parcel, 1, descriptor, i | 1);
    CommonUtils.finishWrite(parcel, j);
  }

  public FileDescriptorResult(ParcelFileDescriptor parcelfiledescriptor) {
    descriptor = parcelfiledescriptor;
  }

  static  {
    CREATOR = new IndexedCreator(11);
  }
}
