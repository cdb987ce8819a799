/*
 * Receives one callback transaction over Binder and forwards it to a ParcelableBinder. The
 * constructor registers this object under DESCRIPTOR so local callers can get it back directly.
 * onTransact checks the interface token for ordinary codes. Code 1 reads an int and an optional
 * Bundle, then calls onResult. The other handled code writes the descriptor as the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteCallbackStub extends Binder implements RemoteCallbackInterface {
   final ParcelableBinder callback;
   public static final int NO_FLAGS = 0;

   public RemoteCallbackStub() {
      throw null;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   public RemoteCallbackStub(ParcelableBinder callback) {
      super();

      this.callback = callback;
      this.attachInterface(this, DESCRIPTOR);
   }

   @Override
   public final boolean onTransact(int transactionCode, Parcel inParcel, Parcel outParcel, int flags) throws RemoteException {
      String serviceName = RemoteCallbackStub.DESCRIPTOR;
      // Only codes 1 through 0xffffff are checked for the interface token; other codes skip the
      // check.
      if (transactionCode > 0 && transactionCode <= 0xffffff) {
         inParcel.enforceInterface(serviceName);
      }

      switch(transactionCode) {
      case 1:
         inParcel.readInt();
         Parcelable.Creator creator = Bundle.CREATOR;
         // A non-zero int marks a Bundle that follows; 0 means none.
         Bundle result = (Bundle)(inParcel.readInt() != 0 ? creator.createFromParcel(inParcel) : null);
         // onResult takes no arguments, so nothing read above is passed on.
         this.callback.onResult();
         return true;
      case 1598968902:
         outParcel.writeString(serviceName);
         return true;
      default:
         // Unrecognised codes fall back to Binder's default handling.
         return super.onTransact(transactionCode, inParcel, outParcel, flags);
      }
   }
}
