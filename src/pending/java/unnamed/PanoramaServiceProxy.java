package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Proxy for the panorama service.
 */
public final class PanoramaServiceProxy extends AidlProxy implements IInterface {

  public PanoramaServiceProxy(IBinder ibinder) {
    super(ibinder, "com.google.android.gms.panorama.internal.IPanoramaService");
  }

  public final void loadPanorama(PanoramaCallbacks paramPanoramaCallbacks, Uri uri) {
    Parcel parcel = obtainRequest();
    ParcelCodec.writeInterface(parcel, paramPanoramaCallbacks);
    ParcelCodec.writeParcelable(parcel, uri);
    // The second parcelable slot is always sent as null, and the trailing int is always 1.
    ParcelCodec.writeParcelable(parcel, (Parcelable)null);
    parcel.writeInt(1);
    // The call is one-way, so it does not wait for the service to finish.
    transactOneway(1, parcel);
  }
}
