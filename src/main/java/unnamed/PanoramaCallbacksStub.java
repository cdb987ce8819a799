/*
 * Decodes incoming panorama callback transactions and passes them to onResult, which subclasses
 * implement.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class PanoramaCallbacksStub extends BinderStubBase implements PanoramaCallbacks {

  public PanoramaCallbacksStub() {
    super("com.google.android.gms.panorama.internal.IPanoramaCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
    switch (i) {
      default:
        return false;

      // Reads the values in the order int, Bundle, int, Intent; this must stay in step with the
      // order the sender writes them.
      case 1:
        int code = parcel.readInt();
        Bundle bundle = (Bundle)ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        int value = parcel.readInt();
        Intent intent = (Intent)ParcelHelper.readParcelable(parcel, Intent.CREATOR);
        ParcelHelper.finishRead(parcel);
        onResult(code, bundle, value, intent);
        break;
    }
    // Unknown codes return false before any reply is written, while code 1 ends with
    // writeNoException so the caller sees a normal reply.
    parcel2.writeNoException();
    return true;
  }
}
