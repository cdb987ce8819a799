/*
 * Carries a URI and an int of flags, written as fields 1 and 2 of a framed Parcel object;
 * FileServiceProxy.openFile sends it with transaction code 1.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class FileUriRequest extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR;
  public final Uri uri;
  public final int flags;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int j = CommonUtils.beginObjectHeader(parcel);
    CommonUtils.writeParcelable(parcel, 1, uri, i);
    CommonUtils.writeInt(parcel, 2, flags);
    CommonUtils.finishWrite(parcel, j);
  }

  public FileUriRequest(Uri uri1, int i) {
    uri = uri1;
    flags = i;
  }

  static  {
    CREATOR = new IndexedCreator(10);
  }
}
