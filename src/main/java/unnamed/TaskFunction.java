/*
 * A Function2 whose behaviour is set by a selector fixed at construction, with a shared constant
 * for each commonly used case. apply switches on the selector and casts the input to the type that
 * case expects. A mismatched input therefore throws ClassCastException, and a selector with no
 * case throws IllegalStateException.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.social.squares.impl.edit.UploadSquarePhotoTask;

import java.io.IOException;
import java.io.InputStream;

public final class TaskFunction implements Function2 {
   public static final TaskFunction CASE_19 = new TaskFunction(19);
   public static final TaskFunction CASE_17 = new TaskFunction(17);
   public static final TaskFunction CASE_16 = new TaskFunction(16);
   public static final TaskFunction CASE_14 = new TaskFunction(14);
   public static final TaskFunction CASE_10 = new TaskFunction(10);
   public static final TaskFunction CASE_8 = new TaskFunction(8);
   public static final TaskFunction CASE_7 = new TaskFunction(7);
   public static final TaskFunction CASE_5 = new TaskFunction(5);
   public static final TaskFunction CASE_4 = new TaskFunction(4);
   public static final TaskFunction CASE_1 = new TaskFunction(1);
   public static final TaskFunction CASE_0 = new TaskFunction(0);
   /**
    * Any int is accepted here; a value with no case fails only when apply runs.
    */
   private final int selector;

   @Override
   public final Object apply(Object input) {
      switch(this.selector) {
      case 0:
         return ((ValueHolder)input).get();
      case 1:
         // Cases 1 and 4 both call loadFallback.
         return ((AccountSource)input).loadFallback();
      case 4:
         return ((AccountSource)input).loadFallback();
      case 5:
         return ((AccountSource)input).load();
      case 7:
         return ((ValueWrapper)input).value;
      case 8:
         Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable)input);
         // Logs the failure and returns false, so a failed fetch counts as not opted in.
         return false;
      case 10:
         // The value returned is the int result of Log.w, not the exception.
         return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException)input);
      case 13: {
         ProfileItemList itemList = (ProfileItemList)input;
         return CardListResult.create("", "", itemList.items);
      }
      case 14: {
         TagRequest request = (TagRequest)input;
         // Only the lowest bit of limit is tested: a limit of 3 returns the name, and a limit of 2
         // throws.
         if ((request.limit & 1) != 0) {
            return request.name;
         }

         throw new RuntimeException("No media key.");
      }
      case 16: {
         Outcome outcome = (Outcome)input;
         // The checks run in order: a failed outcome is rethrown wrapped, a missing value throws,
         // and any status other than 200 throws, so a 204 response gives "Http response code:
         // 204."
         if (outcome.isFailure()) {
            throw new RuntimeException((Throwable)outcome.error);
         }
         if (!outcome.hasValue()) {
            throw new RuntimeException("No Http response.");
         }
         HttpResponseData response = (HttpResponseData)outcome.value;
         int statusCode = response.statusCode;
         if (statusCode != 200) {
            throw new RuntimeException("Http response code: " + statusCode + ".");
         }
         // Reads into a 1024-byte buffer until the stream ends; filling the buffer is taken as a
         // token that is too long.
         byte[] buffer = new byte[1024];
         int read = 0;
         try {
            int n;
            // Each read asks only for the space left, so the buffer cannot overrun; a 40-byte body
            // ends with read at 40 once the stream returns -1.
            while (read < buffer.length
                  && (n = response.body.read(buffer, read, buffer.length - read)) != -1) {
               read += n;
            }
         } catch (IOException e) {
            throw new RuntimeException("Unexpected IOException while reading Scotty''s response body.", e);
         }

         // An empty body is rejected like a token of the wrong length.
         if (read > 0 && read < 1024) {
            // Only the bytes read are copied, so that 40-byte body becomes a 40-byte blob.
            return ByteBlob2.copyFrom(buffer, 0, read);
         } else {
            throw new RuntimeException("Upload token does not have the expected length.");
         }
      }
      case 17: {
         ClearMessage message = (ClearMessage)input;
         int unused = UploadSquarePhotoTask.DEFAULT_FLAGS;
         return null;
      }
      case 19:
         // Zero and negative counts give false; a null input throws NullPointerException on
         // unboxing.
         return ((Integer)input).intValue() > 0;
      default:
         throw new IllegalStateException("Unknown selector " + this.selector);
      }
   }

   public TaskFunction(int selector) {
      this.selector = selector;
   }
}
