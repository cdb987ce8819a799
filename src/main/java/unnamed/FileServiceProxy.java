/*
 * Sends file service requests over a binder. Each method writes the callback stub as a binder,
 * then the request parcelable, and sends them under its own code: 1 with a FileUriRequest, 2 with
 * a FileInfoRequest, 3 with a FileUriPair. The methods return nothing, so any answer can reach the
 * caller only through the stub passed in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class FileServiceProxy extends BinderProxyBase implements IInterface {

  public FileServiceProxy(IBinder ibinder) {
    super(ibinder, "com.google.android.gms.mobstore.IMobStoreFileService");
  }

  public final void requestFileInfo(FileCallbacksStub filecallbacksstub, FileInfoRequest request) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBinder(parcel, filecallbacksstub);
    ParcelHelper.writeParcelable(parcel, request);
    transact(2, parcel);
  }

  public final void openFile(FileCallbacksStub filecallbacksstub, FileUriRequest fileurirequest) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBinder(parcel, filecallbacksstub);
    ParcelHelper.writeParcelable(parcel, fileurirequest);
    transact(1, parcel);
  }

  public final void copyFile(FileCallbacksStub filecallbacksstub, FileUriPair fileuripair) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBinder(parcel, filecallbacksstub);
    ParcelHelper.writeParcelable(parcel, fileuripair);
    transact(3, parcel);
  }
}
