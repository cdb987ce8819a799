/*
 * An Android Filter for mention text that hands the query to an executor and reports its outcome
 * only as a count flag.
 */
package unnamed;

import android.widget.Filter;

import java.util.concurrent.Executor;

public final class MentionFilter extends Filter {
   public final MentionPresenter owner;
   final TracingContext tracer;
   final Executor executor;

   public MentionFilter(MentionPresenter owner, TracingContext tracer, Executor executor) {
      this.owner = owner;
      this.tracer = tracer;
      this.executor = executor;
   }

   @Override
   protected final FilterResults performFiltering(CharSequence constraint) {
      // A leading special character is dropped, so a four-character constraint becomes a
      // three-character query. A null constraint stays null.
      if (constraint != null && constraint.length() > 0 && AppUiUtils.isSpecialChar(constraint.charAt(0))) {
         constraint = constraint.subSequence(1, constraint.length());
      }
      String query = constraint == null ? null : constraint.toString();
      TraceSpan span = this.tracer.startTrace("Plus mention performFiltering.");
      try {
         // The span is closed on both paths. If closing fails after a failed execute, that failure
         // is attached to the first one as suppressed.
         this.executor.execute(TraceWrappers.wrapRunnable(new PendingNavigation(this, query, 16)));
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
         }
         throw e;
      }
      span.close();
      // The returned results are empty because the posted task does the work. publishResults sets
      // count to 1 only when the host is active and suggestions are loaded.
      return new FilterResults();
   }

   @Override
   protected final void publishResults(CharSequence constraint, FilterResults results) {
      int count;
      if (this.owner.isHostActive() && this.owner.suggestions.loaded) {
         count = 1;
      } else {
         count = 0;
      }

      results.count = count;
   }
}
