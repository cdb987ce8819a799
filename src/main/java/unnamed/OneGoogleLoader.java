package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;

/**
 * What the account loaders share: the result code of a successful load and the reading of a load
 * that has finished. The accounts source over the people service is OneGoogleAccountSource.
 */
public final class OneGoogleLoader {
   public static final int RESULT_OK;

   static {
      RESULT_OK = 0;
   }

   /**
    * Returns the completed value, or null after logging for most failures; availability failures
    * are rethrown so the caller can report or resolve them.
    */
   public static Object awaitLoad(ListenableFuture future, String name) throws ExecutionException {
      try {
         return FutureUtils2.getDone(future);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         if (!(cause instanceof RepairableAvailabilityException) && !(cause instanceof AvailabilityException)) {
            Log.e("OneGoogle", "Failed to load ".concat(name), e);
            return null;
         } else {
            throw e;
         }
      }
   }
}
