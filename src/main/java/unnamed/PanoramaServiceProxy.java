/*
 * Sends a panorama load request over a binder as transaction 1, carrying the callback binder and
 * the URI.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class PanoramaServiceProxy extends BinderProxyBase implements IInterface {

  public PanoramaServiceProxy(IBinder ibinder) {
    super(ibinder, "com.google.android.gms.panorama.internal.IPanoramaService");
  }

  public final void loadPanorama(PanoramaCallbacks paramPanoramaCallbacks, Uri uri) throws android.os.RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBinder(parcel, paramPanoramaCallbacks);
    ParcelHelper.writeParcelable(parcel, uri);
    // A null parcelable and the int 1 follow the URI; their position in the parcel must stay
    // fixed.
    ParcelHelper.writeParcelable(parcel, (Parcelable)null);
    parcel.writeInt(1);
    transact(1, parcel);
  }
}
