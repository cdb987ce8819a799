/*
 * Parcelable that crosses process boundaries as a single strong binder. Reading restores the local
 * callback object when the binder belongs to this process and wraps the remote binder otherwise.
 * Writing creates, on first use, a stub around this object if no binder is held yet.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBinder implements Parcelable {

  public static final Parcelable.Creator CREATOR =
      new IndexedCreator(15);

  RemoteCallbackInterface binder;

  protected void onResult() {}

  public ParcelableBinder(Parcel parcel) {
    IBinder proxy = parcel.readStrongBinder();
    int stubId = RemoteCallbackStub.STUB_ID;
    RemoteCallbackInterface stub;
    if (proxy == null) {
      stub = null;
    } else {
      // A binder from the same process answers queryLocalInterface with its local object, so no
      // proxy wrapper is needed in that case.
      IInterface localInterface = proxy.queryLocalInterface(RemoteCallbackStub.DESCRIPTOR);
      if (localInterface != null && localInterface instanceof RemoteCallbackInterface) {
        stub = (RemoteCallbackInterface) localInterface;
      } else {
        // Any other non-null binder is treated as remote and wrapped, so calls go across the
        // binder.
        stub = new BinderWrapper(proxy);
      }
    }
    binder = stub;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final synchronized void writeToParcel(Parcel parcel, int i) {
    // Synchronized so that concurrent writes create at most one stub and every write sends the
    // same binder.
    if (binder == null) {
      binder = new RemoteCallbackStub(this);
    }
    parcel.writeStrongBinder(binder.asBinder());
  }
}
