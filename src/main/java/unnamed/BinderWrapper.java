/*
 * Wraps a given IBinder so it can be passed where a RemoteCallbackInterface is expected, returning
 * it unchanged.
 */
package unnamed;

import android.os.IBinder;

final class BinderWrapper implements RemoteCallbackInterface {
   private final IBinder binder;

   public BinderWrapper(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
