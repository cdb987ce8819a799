/*
 * An ApiException that carries the Result and Status of a call whose status was not successful;
 * ResultDispatcher sets it on the future. Both values are required: the constructor checks the
 * result first and throws NullPointerException naming whichever value is missing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class FailedResult extends ApiException {
   private final Result result;
   private final Status status;

   public FailedResult(Result result, Status status) {
      if (result != null) {
         this.result = result;
         if (status != null) {
            this.status = status;
         } else {
            throw new NullPointerException("Null status");
         }
      } else {
         throw new NullPointerException("Null result");
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is by result and status against any ApiException, not only against this class.
      if (other == this) {
         return true;
      } else if (other instanceof ApiException) {
         ApiException that = (ApiException)other;
         if (this.result.equals(that.getResult()) && this.status.equals(that.getStatus())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return (this.result.hashCode() ^ 1000003) * 1000003 ^ this.status.hashCode();
   }

   @Override
   public final Result getResult() {
      return this.result;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
