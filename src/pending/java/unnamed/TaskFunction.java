package unnamed;

import android.util.Log;

import com.google.android.libraries.social.squares.impl.edit.UploadSquarePhotoTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared function per selector; apply branches on the selector, and any value outside the
 * listed cases falls to the default branch.
 */
public final class TaskFunction implements Function2 {
   public static final TaskFunction CASE_20 = new TaskFunction(20);
   public static final TaskFunction CASE_19 = new TaskFunction(19);
   public static final TaskFunction CASE_18 = new TaskFunction(18);
   public static final TaskFunction CASE_17 = new TaskFunction(17);
   public static final TaskFunction CASE_16 = new TaskFunction(16);
   public static final TaskFunction CASE_15 = new TaskFunction(15);
   public static final TaskFunction CASE_14 = new TaskFunction(14);
   public static final TaskFunction CASE_12 = new TaskFunction(12);
   public static final TaskFunction CASE_11 = new TaskFunction(11);
   public static final TaskFunction CASE_10 = new TaskFunction(10);
   public static final TaskFunction CASE_9 = new TaskFunction(9);
   public static final TaskFunction CASE_8 = new TaskFunction(8);
   public static final TaskFunction CASE_7 = new TaskFunction(7);
   public static final TaskFunction CASE_6 = new TaskFunction(6);
   public static final TaskFunction CASE_5 = new TaskFunction(5);
   public static final TaskFunction CASE_4 = new TaskFunction(4);
   public static final TaskFunction CASE_3 = new TaskFunction(3);
   public static final TaskFunction CASE_2 = new TaskFunction(2);
   public static final TaskFunction CASE_1 = new TaskFunction(1);
   public static final TaskFunction CASE_0 = new TaskFunction(0);
   private final int selector;

   @Override
   public final Object apply(Object input) {
      // Each case casts input to the type that case expects, so passing another type throws
      // ClassCastException.
      switch(this.selector) {
      case 0:
         return ((ValueHolder)input).get();
      case 1:
         return ((AccountSource)input).loadFallback();
      case 2: {
         AccountEntry entry = (AccountEntry)input;
         // Fetches the entry, maps it, and on any Exception recovers through the entry step before
         // the final transform, so that transform runs on either path.
         return ChainedFuture.from(ChainedFuture.from(entry.fetch()).transformAsync(new EntryStep(entry, 9), DirectExecutor.INSTANCE).transform(ResultMapper.SHARED_MAPPER, DirectExecutor.INSTANCE))
               .catching(Exception.class, new EntryStep(entry, 6), DirectExecutor.INSTANCE).transform(new TransformFunction(entry, 12), DirectExecutor.INSTANCE);
      }
      case 3: {
         AccountEntry entry = (AccountEntry)input;
         // Like case 2, but the result is then unwrapped through CASE_0.
         return Futures2.transform(ChainedFuture.from(ChainedFuture.from(entry.fetch()).transform(new TransformFunction(entry, 11), DirectExecutor.INSTANCE))
               .catching(Exception.class, new EntryStep(entry, 5), DirectExecutor.INSTANCE).transform(new ResultMapper(19), DirectExecutor.INSTANCE), CASE_0,
               DirectExecutor.INSTANCE);
      }
      case 4:
         return ((AccountSource)input).loadFallback();
      case 5:
         return ((AccountSource)input).load();
      case 6: {
         PeopleResult peopleResult = (PeopleResult)input;
         int resultOk = OneGoogleLoader.RESULT_OK;
         OwnerBuffer owners = peopleResult.getOwners();
         List list = new ArrayList();
         // Records whose holder is closed are skipped, so the list holds only open records.
         for (OwnerRecord record : (Iterable<OwnerRecord>)owners) {
            if (!record.holder.isClosed()) {
               list.add(OptInConverter.CONVERTER.apply(record));
            }
         }
         // Returns an immutable copy, so callers cannot change the converted list.
         return ImmutableList.copyOf(list);
      }
      case 7:
         return ((ValueWrapper)input).value;
      case 8:
         Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable)input);
         // Logs the failure and returns true, so a failed fetch counts as opted in.
         return true;
      case 9:
         return TextUtil.normalize((String)input);
      case 10:
         return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException)input);
      case 11: {
         String name = (String)input;
         return ServiceRegistry.getInstance().find(name);
      }
      case 12:
         return ListFilters.filterList((List)input, ListMatcher.DEFAULT);
      case 13: {
         ProfileItemList itemList = (ProfileItemList)input;
         return CardListResult.create("", "", itemList.items);
      }
      case 14: {
         TagRequest request = (TagRequest)input;
         // Only the lowest bit of limit is tested; when it is clear there is no name to return,
         // and the call fails.
         if ((request.limit & 1) != 0) {
            return request.name;
         }

         throw new RuntimeException("No media key.");
      }
      case 15:
         return ((MediaRef)input).key;
      case 16: {
         Outcome outcome = (Outcome)input;
         // A failed outcome is rethrown with its error as the cause.
         if (outcome.isFailure()) {
            throw new RuntimeException((Throwable)outcome.error);
         }
         if (!outcome.hasValue()) {
            throw new RuntimeException("No Http response.");
         }
         UploadResponse response = (UploadResponse)outcome.value;
         int statusCode = response.statusCode;
         if (statusCode != 200) {
            throw new RuntimeException("Http response code: " + statusCode + ".");
         }
         // Reads once into a 1024-byte buffer; a read that fills the buffer is taken as a token
         // that is too long.
         byte[] buffer = new byte[1024];
         int read;
         try {
            read = ((InputStream)response.body).read(buffer);
         } catch (IOException e) {
            throw new RuntimeException("Unexpected IOException while reading Scotty''s response body.", e);
         }

         // A read of -1 (empty stream) reaches copyFrom with a negative length.
         if (read < 1024) {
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
      case 18:
         return ((LabeledValue)input).value;
      case 19:
         // Zero and negative counts map to false.
         return ((Integer)input).intValue() > 0;
      default:
         return ((LabeledValue)input).value;
      }
   }

   public TaskFunction(int selector) {
      this.selector = selector;
   }
}
