/*
 * One FutureCallback class serves several futures, chosen by callbackType. Type 0 follows the
 * mark-as-read RPC, type 2 follows the cached card update, and type 1 logs to the PeopleData
 * logger. Failures are logged per type. Successes are only cast and dropped, except in the default
 * case.
 */
package unnamed;

import android.util.Log;

public final class MarkSavedSearchAsReadCallback implements FutureCallback {
   private final int callbackType;

   @Override
   public final void onFailure(Throwable e) {
      switch(this.callbackType) {
      // Types 0 and 2 log warnings with distinct messages, type 1 logs at severe, and any other
      // type ignores the failure.
      case 0:
         Utils.logWithCause(MarkSavedSearchAsReadEventListener.LOGGER.atWarning(), "MarkSavedSearchAsRead failed.", "com/google/android/apps/plus/customstreams/events/listeners/MarkSavedSearchAsReadEventListener$1", "onFailure", ']', "MarkSavedSearchAsReadEventListener.java", e);
         break;
      case 1:
         PeopleData.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/plus/content/EsPeopleData$1", "onFailure", 1259, "EsPeopleData.java").log();
         break;
      case 2:
         Utils.logWithCause(MarkSavedSearchAsReadEventListener.LOGGER.atWarning(), "Update CustomStreamItemCard failed.", "com/google/android/apps/plus/customstreams/events/listeners/MarkSavedSearchAsReadEventListener$2", "onFailure", 'v', "MarkSavedSearchAsReadEventListener.java", e);
         break;
      default:
         return;
      }

   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.callbackType) {
      // Each cast checks the result type, and a mismatched result throws ClassCastException;
      // otherwise the value is ignored.
      case 0:
         EmptyRequest2 response = (EmptyRequest2)result;
         return;
      case 1:
         Void ignored = (Void)result;
         return;
      case 2:
         Boolean updated = (Boolean)result;
         return;
      default:
         // Any other type expects a Boolean and logs an error only when it is false.
         if (!(Boolean)result) {
            Log.e("OneGoogle", "Failed to grant account access to app");
         }

      }
   }

   public MarkSavedSearchAsReadCallback(int callbackType) {
      this.callbackType = callbackType;
   }
}
