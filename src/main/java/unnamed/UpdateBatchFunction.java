/*
 * Runs the two halves of an update batch, chosen by kind. Kind 4 waits on the check futures
 * through whenAllSucceed and then, on the batch's executor, calls an UpdateStepsCallable, which
 * builds a kind-0 copy of this function. Any other kind starts each step whose check gave true,
 * and returns a future whose value is null once whenAllComplete sees those updates finish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Kinds 4 and default of ChainedFunction, split off: once an update batch's checks complete, runs
 * the steps whose checks passed and waits for all of them.
 */
public final class UpdateBatchFunction implements AsyncFunction {
   private final int kind;
   public final Object source;

   @Override
   public final ListenableFuture apply(Object arg) {
      int kind = this.kind;

      switch (kind) {
         case 4: {
            Object source = this.source;
            Object argument8 = this.argument;
            int argument9 = this.count;
            MessageOrBuilder notifications = (MessageOrBuilder)arg;
            return FutureUtils2.whenAllSucceed((Iterable)argument8).callAsync(TraceWrappers.wrapAsyncCallable(new UpdateStepsCallable((UpdateBatch)source, notifications, argument9, (List)argument8)), ((UpdateBatch)source).executor);
         }
         default: {
            Object source = this.source;
            int argument10 = this.count;
            Object argument11 = this.argument;
            List updates = new ArrayList(argument10);

            // Check i guards step i, so the checks and batch.steps must line up. With count 3 and
            // checks true, false, true, only steps 0 and 2 run; with count 0 nothing runs.
            for(int i = 0; i < argument10; ++i) {
               if ((Boolean)FutureUtils2.getDoneUnchecked((Future)((List)argument11).get(i))) {
                  updates.add(((UpdateStep)((UpdateBatch)source).steps.get(i)).run());
               }
            }

            return FutureUtils2.whenAllComplete(updates).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE);
         }
      }
   }

   public UpdateBatchFunction(UpdateBatch source, int count, List argument, int kind) {
      this.kind = kind;
      this.source = source;
      this.count = count;
      this.argument = argument;
   }

   public UpdateBatchFunction(UpdateBatch source, List argument, int count, int kind) {
      this.kind = kind;
      this.source = source;
      this.argument = argument;
      this.count = count;
   }

   public final Object argument;
   public final int count;
}
