/*
 * Receives binder callbacks for the file service and turns each incoming transaction into a call
 * on one of three overridable methods. dispatchTransaction reads the transaction's parcelables in
 * a fixed order, finishes the read, and then calls the matching method. Subclasses override only
 * the callbacks they expect; the others throw UnsupportedOperationException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class FileCallbacksStub extends BinderStubBase implements IInterface {

  public FileCallbacksStub() {
    super("com.google.android.gms.mobstore.IMobStoreFileCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
    Status status;
    // Code 1 carries a Status followed by a FileDescriptorResult, while codes 2 and 3 carry only a
    // Status. Any other code returns false without reading anything.
    switch (i) {
      case 1:
        status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
        FileDescriptorResult filedescriptorresult = (FileDescriptorResult)ParcelHelper.readParcelable(parcel, FileDescriptorResult.CREATOR);
        ParcelHelper.finishRead(parcel);
        onFileReady(status, filedescriptorresult);
        return true;

      case 2:
        status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ParcelHelper.finishRead(parcel);
        onStatus(status);
        return true;

      case 3:
        status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ParcelHelper.finishRead(parcel);
        onWriteDone(status);
        return true;
    }
    return false;
  }

  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }

  public void onFileReady(Status status, FileDescriptorResult filedescriptorresult) {
    throw new UnsupportedOperationException();
  }

  public void onWriteDone(Status status) {
    throw new UnsupportedOperationException();
  }
}
