/*
 * Carries two URIs, written in source-then-target order as fields 1 and 2 of a framed Parcel
 * object, with the caller's flags passed through unchanged. FileServiceProxy.copyFile sends it
 * with transaction code 3.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class FileUriPair extends AbstractParcelable {

  public static final Parcelable.Creator CREATOR;
  public final Uri sourceUri;
  public final Uri targetUri;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int j = CommonUtils.beginObjectHeader(parcel);
    CommonUtils.writeParcelable(parcel, 1, sourceUri, i);
    CommonUtils.writeParcelable(parcel, 2, targetUri, i);
    CommonUtils.finishWrite(parcel, j);
  }

  public FileUriPair(Uri uri, Uri uri1) {
    sourceUri = uri;
    targetUri = uri1;
  }

  static  {
    CREATOR = new IndexedCreator(12);
  }
}
