/*
 * Holds one selector, fixed at construction, that picks which of three functions apply runs on its
 * untyped input. Selectors 2 and 3 fetch an AccountEntry and chain steps on the direct executor,
 * with a fallback for any Exception; selector 6 turns a PeopleResult's owners into an immutable
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The account functions over the people service (moved from TaskFunction cases 2, 3 and 6 with their
 * constants, which only the account sources use; nothing constructs those).
 */
public final class OneGoogleTaskFunction implements Function2 {
   public static final OneGoogleTaskFunction CASE_6 = new OneGoogleTaskFunction(6);
   public static final OneGoogleTaskFunction CASE_3 = new OneGoogleTaskFunction(3);
   public static final OneGoogleTaskFunction CASE_2 = new OneGoogleTaskFunction(2);
   private final int selector;

   @Override
   public final Object apply(Object input) {
      switch(this.selector) {
      case 2: {
         AccountEntry entry = (AccountEntry)input;
         // The fallback sits before the last transform, so TransformFunction 12 runs on both the
         // fetched and the fallback result.
         return ChainedFuture.from(ChainedFuture.from(entry.fetch()).transformAsync(new EntryStep(entry, 9), DirectExecutor.INSTANCE).transform(ResultMapper.CHOICE_OPTION, DirectExecutor.INSTANCE))
               .catching(Exception.class, new EntryFallback(entry, 6), DirectExecutor.INSTANCE).transform(new TransformFunction(entry, 12), DirectExecutor.INSTANCE);
      }
      case 3: {
         AccountEntry entry = (AccountEntry)input;
         // Same shape as case 2, but ResultMapper 19 and then TaskFunction.CASE_0 run after the
         // fallback, so they see either outcome.
         return Futures2.transform(ChainedFuture.from(ChainedFuture.from(entry.fetch()).transform(new TransformFunction(entry, 11), DirectExecutor.INSTANCE))
               .catching(Exception.class, new EntryFallback(entry, 5), DirectExecutor.INSTANCE).transform(new ResultMapper(19), DirectExecutor.INSTANCE), TaskFunction.CASE_0,
               DirectExecutor.INSTANCE);
      }
      case 6: {
         PeopleResult peopleResult = (PeopleResult)input;
         int resultOk = OneGoogleLoader.RESULT_OK;
         OwnerBuffer owners = peopleResult.getOwners();
         List list = new ArrayList();
         for (OwnerRecord record : (Iterable<OwnerRecord>)owners) {
            // Records whose holder is closed are left out of the list.
            if (!record.holder.isClosed()) {
               list.add(OptInConverter.CONVERTER.apply(record));
            }
         }
         return ImmutableList.copyOf(list);
      }
      default:
         // Any selector other than 2, 3 or 6 fails here.
         throw new IllegalStateException("Unknown selector " + this.selector);
      }
   }

   public OneGoogleTaskFunction(int selector) {
      this.selector = selector;
   }
}
