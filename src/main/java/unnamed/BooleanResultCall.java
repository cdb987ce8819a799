/*
 * Sends an action string and an extras bundle through the auth manager's token call and treats the
 * reply as a yes-or-no outcome. A true "booleanResult" returns null; otherwise an AuthException
 * carries the reply's "Error" string as its message.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

final
class BooleanResultCall implements ServiceCall {
   final String action;
   final Bundle extras;

   public final Object callService(final IBinder binder) throws AuthException {
      final String action = this.action;
      final Bundle extras = this.extras;
      AuthManagerProxy authManagerProxy;
      if (binder == null) {
         authManagerProxy = null;
      }
      else {
         final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
         if (queryLocalInterface instanceof AuthManagerProxy) {
            authManagerProxy = (AuthManagerProxy)queryLocalInterface;
         }
         else {
            authManagerProxy = new AuthManagerProxy(binder);
         }
      }
      final Bundle authTokenBundle = authManagerProxy.getAuthTokenBundle(action, extras);
      AuthUtil.validateBundle(authTokenBundle);
      // The error string is read before the flag is checked so it is ready for the exception; it
      // is null when the key is absent, which gives an exception with no message.
      final String string = authTokenBundle.getString("Error");
      if (!authTokenBundle.getBoolean("booleanResult")) {
         throw new AuthException(string);
      }
      return null;
   }

   public BooleanResultCall(final String action, final Bundle extras) {
      this.action = action;
      this.extras = extras;
   }
}
